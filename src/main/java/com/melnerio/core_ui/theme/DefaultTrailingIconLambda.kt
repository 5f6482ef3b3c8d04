/*
 * Supplies the trailing icon for a text field. When showTrailingIcon is set, it draws a password
 * visibility toggle whose state lives in the caller's MutableState, so a click here is seen by
 * every reader of that state and triggers their recomposition. Otherwise it defers to the optional
 * fallback icon.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DefaultTrailingIconLambda(
    private val showTrailingIcon: Boolean,
    private val visibilityState: MutableState<Boolean>,
    private val fallbackIcon: (@Composable () -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        if (showTrailingIcon) {
            // The icon follows the shared state: true shows the open eye (Visibility), and false
            // shows the crossed-out eye (VisibilityOff).
            val visibilityIcon =
                if (visibilityState.value) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff
            IconButton(
                onClick = { visibilityState.value = !visibilityState.value },
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 0.dp, vertical = 0.dp),
            ) {
                Icon(
                    imageVector = visibilityIcon,
                    contentDescription = "password visibility icon",
                )
            }
        } else {
            // A null fallback draws nothing, so the field has no trailing icon.
            fallbackIcon?.let {
                it()
            }
        }
    }
}
