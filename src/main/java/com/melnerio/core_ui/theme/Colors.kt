package com.melnerio.core_ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Text colour of list rows. Nothing provides it yet, so rows read the dark default, which stays
 * readable on the light surface they are drawn on.
 */
val AColor = staticCompositionLocalOf { Color(0xFF1C1B1F) }

/**
 * Title and description colours of the product cards; a screen may provide its own pair.
 */
data class AppTextColors(
    val titleColor: Color = Color(0xFF1C1B1F),
    val descriptionColor: Color = Color(0xFF49454F),
)

val AppColorsKey = staticCompositionLocalOf { AppTextColors() }

/**
 * Named roles of the theme's colour scheme, read where they are drawn, so they follow the theme.
 */
object AppColors {
    // Main text.
    val primary: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurface

    // Secondary text such as labels and hints.
    val secondary: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurfaceVariant

    // Background of cards and panels.
    val surface: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.surface

    // Thin lines between rows, also used as the fill of quiet buttons.
    val divider: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.outlineVariant
}
