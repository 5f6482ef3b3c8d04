/*
 * Draws the optional back icon for a top app bar's navigation slot. The click handler and the
 * visibility flag are fixed when the object is built, and invoke reads them at each composition.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DefaultTopAppBarNavLambda(
    private val onBackClick: () -> Unit,
    private val showBackButton: Boolean,
) {
    @Composable
    operator fun invoke() {
        // When showBackButton is false, invoke emits no composable at all and onBackClick is never
        // wired.
        if (showBackButton) {
            Icon(
                imageVector = MelneRioIcons.back(),
                contentDescription = "back",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .clickable { onBackClick() },
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}
