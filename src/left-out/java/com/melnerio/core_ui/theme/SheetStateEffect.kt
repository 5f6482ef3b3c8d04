package com.melnerio.core_ui.theme

import a0.D1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a suspend block that only calls b() on the given sheet state.
 */
fun SheetStateEffect(sheetState: D1_2) : suspend CoroutineScope.() -> Unit{
    return { sheetState.b() }

}
