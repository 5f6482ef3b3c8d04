/*
 * Shows the app icon for the empty purchases state when one was given, at 56 by 56 dp over the
 * theme background. When appIcon is null, invoke draws nothing.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

internal class NoProductsPurchasedLambda(private val appIcon: Painter?) {
    @Composable
    operator fun invoke() {
        appIcon?.let {
            // The white tint replaces the painter's own colors, so a multicolor icon appears as a
            // white silhouette.
            Icon(
                painter = it,
                contentDescription = "App icon",
                modifier = Modifier.width(56.dp).height(56.dp)
                    .background(MaterialTheme.colorScheme.background),
                tint = Color.White,
            )
        }
    }
}
