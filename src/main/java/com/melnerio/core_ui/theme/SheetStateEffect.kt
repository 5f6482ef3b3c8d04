package com.melnerio.core_ui.theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as D1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a suspend block that only hides the given sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetStateEffect(sheetState: D1_2) : suspend CoroutineScope.() -> Unit{
    return { sheetState.hide() }

}
