/*
 * Builds reusable Compose pieces for the themed UI: a section header row, an info card, a
 * settings-style list row, a button that can swap its label for an animated circle, a three-arc
 * loading spinner and a shimmering placeholder. Each function applies the caller's Modifier first
 * and keeps its own state through remember or an infinite transition, so no two components share
 * state. The file annotations put these top-level functions, for Java callers, in a facade class
 * named ComponentsKt.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import android.view.MotionEvent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import timber.log.Timber

/**
 * Built once when the file's class loads, private to this file, in the written order Third, First,
 * Second.
 */
private val items = listOf(
    ComposableItemOrder("Third text"),
    ComposableItemOrder("First text"),
    ComposableItemOrder("Second text")
)

/**
 * Lays out a one-line header whose look depends only on whether onClick is null; the branches pick
 * icon, alignment and title padding.
 */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // Background comes before padding, so the surface colour fills the 8dp/4dp margin, while
    // clickable comes after padding and covers only the inner area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickable(onClick = { onClick?.invoke() }),
        verticalAlignment = if (onClick != null) Alignment.CenterVertically else Alignment.Top
    ) {
        if (onClick != null) Text(
            text = title,
            color = Color(0x993C3C43),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )
        )
        // With a handler, the row is the title, then a weight spacer that pushes the chevron to
        // the end. Without one, an info icon and then the title follow, top-aligned.
        if (onClick != null) {
            // Weight 1f takes all width left after the title, so the chevron sits at the far end
            // whatever the title length.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = chevron,
                contentDescription = null,
                modifier = Modifier.size(24.dp, 24.dp),
                tint = Color(0x993C3C43),
            )
        } else {
            // The 2dp padding inside the 24dp box draws the icon at 20dp, and Color.Unspecified
            // applies no tint, so the vector keeps its own colours.
            Icon(
                imageVector = info,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .padding(2.dp),
                tint = Color.Unspecified
            )
            // The 3dp top padding moves the text down next to the top-aligned icon.
            Text(
                modifier = Modifier.padding(start = 5.dp, top = 3.dp),
                text = title,
                color = Color(0x993C3C43),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            )
        }
    }
}

/**
 * Shows one row with a tinted 24dp info icon and then the title, 4dp apart, on the surface colour.
 */
@Composable
fun PromotionCard(title: String, modifier: Modifier = Modifier) {

    var expanded by remember {
        mutableStateOf(true)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.info_point_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp, 24.dp),
                tint = Color(0x993C3C43)
            )
            // The title may carry inline markup (<br>, <b>) that VectorIcon receives as is.
            VectorIcon(
                data = title,
                style = TextStyle(
                    fontSize = 12.sp
                )
            )
        }

    }

}

/**
 * Draws a rounded, fully clickable row whose trailing part depends on type and checked: "switch"
 * always shows a Switch; any other type shows selectedValue when checked and nothing when
 * unchecked.
 */
@Composable
fun ListActionItem(
    title: String,
    modifier: Modifier = Modifier,
    type: String = "switch",
    selectedValue: String = "",
    checked: Boolean = false,
    roundTopOnly: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // A tap anywhere on the Surface calls onClick. The Switch reports through onCheckedChange
    // instead, and enabled reaches only the Switch.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() }),
        color = MaterialTheme.colorScheme.surface,
        // Only the top corners are rounded when requested, otherwise all four
        shape = if (roundTopOnly) {
            RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
        } else {
            RoundedCornerShape(10.dp)
        },
        content = {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Bold marks a checked row or any "modal" row; for example, an unchecked "switch"
                // row stays normal weight.
                Text(
                    text = title,
                    fontWeight = if (checked || type == "modal") {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    },
                    color = AColor.current,
                    style = TextStyle(fontSize = 14.sp)
                )

                // Pushes the trailing value or Switch to the end edge of the row.
                Spacer(modifier = Modifier.weight(1f))

                // A checked item shows selectedValue, except a "switch" item, which keeps its Switch.
                if (checked && type != "switch") {
                    Text(
                        text = selectedValue,
                        color = AColor.current,
                        style = TextStyle(
                            fontSize = 12.sp,
                        ),
                        textAlign = TextAlign.Start
                    )
                } else if (type == "switch") {
                    Switch(
                        checked = checked,
                        onCheckedChange = onCheckedChange,
                        enabled = enabled
                    )
                }
            }
        }
    )
}

/**
 * Draws a 100dp-wide Button whose content is the text while buttonState is 0 and a white circle
 * otherwise.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "Reset",
) {
    Button(
        modifier = modifier
            .width(100.dp),
        onClick = onClick
    ) {
        // Held inside the Button's content lambda, so the state lives as long as that content
        // stays in composition.
        var buttonState by remember { mutableIntStateOf(0) }
        // Maps the state to a target width: 1 gives 60dp, 2 gives 40dp, any other value 100dp.
        // animateDpAsState moves toward it instead of jumping.
        val scale = animateDpAsState(
            targetValue =
            if (buttonState == 1) 60.dp
            else if (buttonState == 2) 40.dp
            else 100.dp,
            label = "Size Demo"
        )

        if (buttonState == 0) {
            Text(text = text)
        } else {
            // The circle's radius is half the canvas's larger side, so the animated width sets its
            // size, for example 60dp wide gives a 30dp radius.
            Canvas(
                modifier = Modifier
                    .width(scale.value)
                    .align(Alignment.CenterVertically)
                    .pointerInteropFilter { event ->
                        when (event.action) {
                            // A press sets state 1, shrinking the circle toward 60dp.
                            MotionEvent.ACTION_DOWN -> {
                                Timber.d("ACTION_DOWN")
                                buttonState = 1
                            }

                            // Cancel and release both set state 2, toward 40dp; a move only logs.
                            MotionEvent.ACTION_CANCEL -> {
                                Timber.d("ACTION_CANCEL")
                                buttonState = 2

                            }

                            MotionEvent.ACTION_MOVE -> {
                                Timber.d("ACTION_MOVE")

                            }

                            MotionEvent.ACTION_UP -> {
                                Timber.d("ACTION_UP")
                                buttonState = 2
                            }
                        }

                        // Returning false reports every event as not handled by this filter.
                        false
                    },
                onDraw = {
                    drawCircle(
                        color = Color.White,
                        radius = size.maxDimension / 2
                    )
                })
        }
    }
}

/**
 * Spins three 100-degree round-capped arcs, each in its own quarter of the canvas, driven by one
 * shared infinite transition.
 */
@Composable
fun LoadingAnimation(
    modifier: Modifier = Modifier,
    loadingColor: Color,
) {
    val infiniteTransition = rememberInfiniteTransition("loadingAnimation")
    // Clockwise from 0 to 360 over 2000ms. With Restart the value jumps back to 0, which is the
    // same angle as 360, so the turn looks continuous.
    val value1 = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = "loadingAnimation"
    )
    // Runs from 360 down to 0 over 1500ms, so this arc turns the opposite way to the other two.
    val value2 = infiniteTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1500,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = "loadingAnimation"
    )
    // Same direction as the first arc but faster, 1500ms per turn, so the two drift out of step.
    val value3 = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1500,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = "loadingAnimation"
    )

    // Every box and stroke scales with the canvas. On a 100x100 px canvas, the first arc sits in a
    // 45x45 box at (5,5), the second at (50,50), the third at (50,5), each with a 4 px stroke.
    // Only the width is fixed here, at 100dp; the height comes from the caller's modifier.
    Canvas(
        modifier = modifier
            .progressSemantics()
            .width(100.dp),
        onDraw = {
            val canvasWidth = size.width
            val canvasHeight = size.height

            drawArc(
                color = loadingColor,
                startAngle = value1.value,
                sweepAngle = 100f,
                useCenter = false,
                topLeft = Offset(canvasWidth * 0.05f, canvasHeight * 0.05f),
                size = Size(canvasWidth * .45f, canvasHeight * .45f),
                style = Stroke(
                    width = canvasWidth * 0.04f,
                    cap = StrokeCap.Round
                )
            )
            drawArc(
                color = loadingColor,
                startAngle = value2.value,
                sweepAngle = 100f,
                useCenter = false,
                topLeft = Offset(canvasWidth * 0.5f, canvasHeight * 0.5f),
                size = Size(canvasWidth * 0.45f, canvasHeight * 0.45f),
                style = Stroke(
                    width = canvasWidth * 0.04f,
                    cap = StrokeCap.Round
                )
            )
            drawArc(
                color = loadingColor,
                startAngle = value3.value,
                sweepAngle = 100f,
                useCenter = false,
                topLeft = Offset(canvasWidth * 0.5f, canvasHeight * 0.05f),
                size = Size(canvasWidth * 0.45f, canvasHeight * 0.45f),
                style = Stroke(
                    width = canvasWidth * 0.04f,
                    cap = StrokeCap.Round
                )
            )
        })
}

/**
 * Fills the caller-sized Spacer with a three-colour diagonal gradient whose far end slides back
 * and forth.
 */
@Composable
fun NewShimmerSpacer(modifier: Modifier = Modifier) {
    val shimmerColors = listOf(
        Color(0xC6EAEAEA),
        Color(0xD8F6F6F6),
        Color(0xC6EAEAEA),
    )

    // The transition is remembered outside BoxWithConstraints, and the float animation is added to
    // it inside.
    val transition = rememberInfiniteTransition(label = "NewShimmerSpacer")
    BoxWithConstraints {
        // With Reverse the value runs 0 to 500 in 1000ms and back in another 1000ms, a 2000ms
        // round trip.
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = 500f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000),
                repeatMode = RepeatMode.Reverse,
            ), label = "NewShimmerSpacer"
        )

        // The gradient runs from the origin to (v, v) px. For example, at v = 250 the colours
        // spread over the diagonal up to (250,250), and past it the default clamp repeats the last
        // colour.
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation.value, y = translateAnimation.value)
        )
        // The caller's modifier decides the size, and the background is drawn on top of it.
        Spacer(modifier = modifier.background(brush))
    }
}
