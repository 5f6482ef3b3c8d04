/*
 * Draws a shimmer placeholder: a gradient band that sweeps left to right across a box, driven by
 * an infinite transition the caller owns. invoke converts the box's maximum size to pixels and
 * animates a position from 0 to 1.3 times the width over 2 seconds, restarting each time. It then
 * paints the Spacer with a gradient that ends at that position.
 */
package com.melnerio.core_ui.theme

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

internal class NewShimmerSpacerLambda(
    private val transition: InfiniteTransition,
    private val colors: List<Color>,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // maxWidth and maxHeight are Dp bounds. Converting them with the current density gives the
        // pixel units that the gradient offsets use.
        val boxWidth = with(LocalDensity.current) { boxScope.maxWidth.toPx() }
        val boxHeight = with(LocalDensity.current) { boxScope.maxHeight.toPx() }
        // The gradient band is 30% of the width and runs fully past the right edge.
        val translateAnimation = transition.animateFloat(
            initialValue = 0F,
            targetValue = (1 + 0.3F) * boxWidth,
            animationSpec = infiniteRepeatable(
                animation = tween(2_000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "NewShimmerSpacer",
        )
        // Reading value during composition makes this block recompose on every animation frame.
        val shimmerAnimatedPosition = translateAnimation.value
        // The band runs from position minus 30% of the width up to position. For a width of 1000px
        // at position 650, it spans 350 to 650px. Both ends share the y of boxHeight, so the
        // gradient is horizontal.
        val shimmerBrush = Brush.linearGradient(
            colors = colors,
            start = Offset(shimmerAnimatedPosition - boxWidth * 0.3F, boxHeight),
            end = Offset(shimmerAnimatedPosition, boxHeight),
        )
        // A Spacer has no content of its own, so the caller's modifier gives the placeholder its
        // size.
        Spacer(modifier = modifier.background(shimmerBrush))
    }
}
