/*
 * Draws a top app bar title on one bold line, using the theme's titleLarge style with its size
 * overridden to 22sp and its weight to bold.
 */
package com.melnerio.core_ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

internal class DefaultTopAppBarTitleLambda(private val title: String) {
    @Composable
    operator fun invoke() {
        // A title that does not fit is cut to a single line ending in an ellipsis instead of
        // wrapping.
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge.copy(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
