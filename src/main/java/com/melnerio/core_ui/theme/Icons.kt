/*
 * Central source of icon assets. Material vectors are exposed through getters and small objects,
 * and bottom-bar states use drawable resource ids. Three sign-in marks are built as vectors on
 * first access through letterIcon, which collects rectangles from a LetterPath builder and draws
 * them in white over a coloured square. Each lazy delegate builds its ImageVector once and reuses
 * that instance afterwards.
 */
package com.melnerio.core_ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.melnerio.core_ui.R

// Trailing chevron of tappable headers and rows.
val chevron: ImageVector
    get() = Icons.AutoMirrored.Filled.KeyboardArrowRight

// Leading info mark of headers without a tap action.
val info: ImageVector
    get() = Icons.Outlined.Info

/**
 * Icons of the top bar.
 */
object MelneRioIcons {
    /**
     * The arrow is auto-mirrored, so it flips in right-to-left layouts.
     */
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

/**
 * Icons of list rows that open a selection.
 */
object ChevronIcons {
    /**
     * Returns the same vector as the chevron getter, so changing chevron changes both.
     */
    fun chevronRight(): ImageVector = chevron
}

/**
 * Icons of status messages.
 */
object ImageVectorDefaults {
    fun successIcon(): ImageVector = Icons.Filled.CheckCircle
}

/**
 * Bottom-bar drawables (selected and unselected) of the mobile-recharge build.
 */
object MobileRechargeIcons {
    /**
     * These are plain Int drawable ids for painterResource. Selected and unselected pairs are
     * chosen by selection state, as NavigationBarItem does with its two ids.
     */
    val homeSelected = R.drawable.home_filled
    val homeUnselected = R.drawable.home_outlined
    val menuSelected = R.drawable.hamburger_colored
    val menuUnselected = R.drawable.hamburger_gray
}

/**
 * Bottom-bar drawables (selected and unselected) of the explore tab.
 */
object HablaCubaIcons {
    /**
     * The explore pair follows the same selected and unselected pattern as the other bottom-bar
     * ids.
     */
    val exploreSelected = R.drawable.mr_icon_selected
    val exploreUnselected = R.drawable.mr_icon_unselected
}

/**
 * Sign-in marks: a square in the provider's colour with its initial cut out in white, drawn from
 * rectangles on a 24-unit grid.
 */
val FacebookIcon: ImageVector by lazy {
    letterIcon("Facebook", Color(0xFF1877F2)) {
        rect(10f, 5f, 4f, 15f)  // stem
        rect(10f, 5f, 8f, 3f)   // top bar
        rect(7f, 10f, 10f, 3f)  // cross bar
    }
}

val GoogleIcon: ImageVector by lazy {
    letterIcon("Google", Color(0xFFDB4437)) {
        rect(6f, 5f, 3f, 14f)   // left side
        rect(6f, 5f, 12f, 3f)   // top
        rect(6f, 16f, 12f, 3f)  // bottom
        rect(15f, 11f, 3f, 8f)  // right foot
        rect(12f, 11f, 6f, 3f)  // inner bar
    }
}

val AppleIcon: ImageVector by lazy {
    letterIcon("Apple", Color(0xFF000000)) {
        rect(6f, 5f, 3f, 14f)   // left leg
        rect(15f, 5f, 3f, 14f)  // right leg
        rect(6f, 5f, 12f, 3f)   // top
        rect(6f, 11f, 12f, 3f)  // cross bar
    }
}

/**
 * rect only records rectangles, in call order, as x, y, width and height; nothing is drawn until
 * letterIcon reads the list.
 */
private class LetterPath(val rects: MutableList<FloatArray> = mutableListOf()) {
    fun rect(x: Float, y: Float, w: Float, h: Float) {
        rects.add(floatArrayOf(x, y, w, h))
    }
}

/**
 * Viewport and size are both 24, so one viewport unit equals one dp. The coloured square spans 2
 * to 22, leaving a 2-unit margin. For example, rect(10f, 5f, 4f, 15f) covers x from 10 to 14 and y
 * from 5 to 20.
 */
private fun letterIcon(name: String, color: Color, letter: LetterPath.() -> Unit): ImageVector {
    val rects = LetterPath().apply(letter).rects
    return ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(color)) {
            moveTo(2f, 2f); lineTo(22f, 2f); lineTo(22f, 22f); lineTo(2f, 22f); close()
        }
        // All rectangles share one white path drawn in the same direction, with the default
        // nonzero fill. Overlapping rectangles therefore stay fully white instead of cancelling
        // each other out.
        path(fill = SolidColor(Color.White)) {
            // Destructuring a FloatArray reads its first four elements, matching the order rect
            // stored them in.
            for ((x, y, w, h) in rects) {
                moveTo(x, y); lineTo(x + w, y); lineTo(x + w, y + h); lineTo(x, y + h); close()
            }
        }
    }.build()
}
