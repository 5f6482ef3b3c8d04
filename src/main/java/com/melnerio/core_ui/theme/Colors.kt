/*
 * Holds the colours the UI reads and the theme that supplies them. The two composition locals
 * carry fixed defaults that the theme never changes. AppColors instead reads roles from
 * MaterialTheme.colorScheme each time a getter runs, so its values match AppColorScheme only
 * inside AppTheme's content. AppTheme is the only place that installs the scheme, and any role the
 * scheme leaves unset keeps Material's light default.
 */
package com.melnerio.core_ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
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
 * Title and description colours of the product cards, light over the card art and its dark
 * gradient; a screen may provide its own pair.
 */
data class AppTextColors(
    val titleColor: Color = Color.White,
    val descriptionColor: Color = Color(0xFFEEEEEE),
)

/**
 * A static local: reads of it are not tracked, so providing a new pair recomposes the whole
 * provided subtree. When nothing provides it, every card gets AppTextColors' defaults.
 */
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

/**
 * The app's colour scheme: Material's light scheme with the roles the screens read in their own
 * sense. primary is link and notice text (on the background and on inverseSurface, the pending
 * order box); secondary fills selected cells and main buttons under onPrimary/onSecondary text,
 * and is text on light backgrounds; onTertiary is grey body text on light surfaces;
 * tertiaryContainer is the light grey of borders and of the country list; surfaceDim is the dark
 * operator cell, whose name is drawn in surfaceContainer (unselected) or secondary (selected).
 */
private val AppColorScheme = lightColorScheme(
    primary = Color(0xFF1B5E9E),
    secondary = Color(0xFF1976D2),
    onTertiary = Color.DarkGray,
    tertiaryContainer = Color(0xFFE0E0E0),
    inverseSurface = Color(0xFFFFF3E0),
    surfaceDim = Color.Black,
)

/** The app's theme around its content. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = AppColorScheme, content = content)
}
