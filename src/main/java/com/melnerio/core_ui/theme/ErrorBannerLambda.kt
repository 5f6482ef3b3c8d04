/*
 * Wraps caller-supplied banner content in a Column padded 12dp horizontally and 8dp vertically.
 * invoke takes a ColumnScope, so an instance can be called from inside a card's column content.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ErrorBannerLambda(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            content()
        }
    }
}
