/*
 * Promotion and order-status composables. They cover an empty-state panel with a gradient card and
 * an action button, a pending-order notice with a link-style line, and promo cards built from
 * fixed text, a bundled image loaded through Glide, or a web page. There is also a section header
 * with optional collapse and expand controls. All of them are stateless: callers own the state and
 * receive taps through the lambdas they pass in. PromotionWebViewCard embeds the webView
 * composable, and NoProductsPurchased ends in DefaultButton.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melnerio.core_ui.R

/**
 * The empty-state layout is a circled icon, a title, a description and then a button, centred on
 * screen. onClick fires only from the button.
 */
@Composable
fun NoProductsPurchased(
    title: String,
    description: String,
    buttonText: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Colour stops of the gradient behind the empty-state content
    val gradientColors = arrayOf(
        0.0f to Color(0x2A027AC3),
        0.4f to Color(0x1BFFFFFF),
        0.6f to Color(0x0DFFFFFF),
        1.0f to Color(0x4080D452)
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    )  {
        // The caller's modifier is applied here, on the gradient card, while the outer column
        // always fills the screen to centre the card vertically.
        Column(
            modifier = modifier
                .background(
                    brush = Brush.verticalGradient(*gradientColors),
                    shape = CardDefaults.shape
                )
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // RoundedCornerShape(100) is 100 percent corner rounding, giving a circle around the
            // icon; the 35 dp padding sets its size.
            Surface(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(100)
                    )
                    .padding(35.dp)
            ) {
                // Icon tints the painter with the content colour that Surface provides, so the
                // painter's own colours are replaced by one tone.
                Icon(painter = icon, contentDescription = null)
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The title reuses the caller's modifier as well, so anything set on it (size,
            // background, padding) applies to this text too, plus 16 dp of padding of its own.
            Text(
                text = title,
                modifier = modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp,
                )
            )
            // The description takes the outline colour and only horizontal padding, so it sits
            // directly under the padded title.
            Text(
                text = description,
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.outline,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp,
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The button is the only tap target in the panel; onClick is forwarded to it
            // unchanged.
            DefaultButton(
                buttonText,
                16.sp,
                onClick = onClick
            )
        }
    }
}

/**
 * title is shown after the fixed "Pending Order ID " prefix. description is never displayed; it is
 * only handed to btnClick when the link line is tapped.
 */
@Composable
fun OrderPendingInfoBox(
    title: String,
    description: String,
    btnClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Surface fills with inverseSurface. The texts and icon set primary explicitly, so they
    // ignore the content colour the Surface would derive.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.inverseSurface
    ) {
        // The same modifier is applied to both the surface and this column, so any padding from
        // the caller is added twice.
        Column(
            modifier = modifier
        )
        {

            Spacer(modifier = Modifier.width(8.dp))
            Row(
               verticalAlignment = Alignment.CenterVertically
            ) {



                // The inner column stacks the order line above the link line.
                Column {
                    Text(
                        text = "Pending Order ID ${title}",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(color = MaterialTheme.colorScheme.primary)
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only this line is clickable; it passes the given url to navigateToWeb.
                        Text(
                            text = "Click here for details",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            modifier = Modifier.clickable { btnClick(description) },
                            style = TextStyle(color = MaterialTheme.colorScheme.primary)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The 14 dp icon matches the 14 sp link text and takes the same primary
                        // tint. It sits outside the clickable text, so tapping the icon itself
                        // does nothing.
                        Icon(
                            modifier = Modifier.size(14.dp),
                            painter = painterResource(id = R.drawable.open_in_new),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )

                    }
                }
            }

        }
    }
}

/**
 * The card shows fixed text only; no argument changes its wording.
 */
@Composable
fun PromoCardText(
    modifier: Modifier = Modifier
) {
    // The height is fixed at 120 dp on a fresh Modifier, so the modifier argument does not affect
    // the card itself.
    Card(
        modifier = Modifier
            .height(120.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
    ) {

        // The 104 dp height is the 120 dp card minus 8 dp padding on the top and bottom.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .height(104.dp)
                .fillMaxWidth()
        ) {
            // Right-to-left direction reverses the child order, so "Promo" ends up on the left
            // edge and the weighted description fills the rest, with its text also laid out
            // right-to-left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // weight(1f) gives the description all the width left after the 8 dp spacer
                    // and the Promo label, so long text wraps within the 104 dp row.
                    Text(
                        text = "Double your data plan for up to 12 months, and stay connected anywhere at anytime ",
                        fontSize = 14.sp,
                        modifier = Modifier.weight(1f)
                    )
                    // This spacer is sized from the caller's modifier rather than a fresh
                    // Modifier, so anything the caller set on that modifier is applied to the gap
                    // as well.
                    Spacer(modifier.width(8.dp))
                    // Under Rtl, padding(end) falls on the left side, so the 4 dp gap sits between
                    // "Promo" and the card's left edge.
                    Text(
                        text = "Promo",
                        fontSize = 16.sp,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(end = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * The card is always 120 dp tall and full width, whatever the caller adds to the modifier before
 * those sizes.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PromoImageCard(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The clickable comes after the size modifiers, so the whole 120 dp card responds to taps and
    // runs onClick.
    Card(
        modifier = modifier
            .height(120.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The model is a bundled drawable id. Crop scales it to cover the whole card and cuts
            // off the overflow, so the card has no empty bands.
            GlideImage(
                model = R.drawable.promo_card_2,
                contentScale = ContentScale.Crop,
                contentDescription = "Promo image card",
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * The card is fixed at 140 dp tall; only its width adapts, within the 200 to 300 dp range.
 */
@Composable
fun PromotionWebViewCard(onClick: () -> Unit = {}, url: String, modifier: Modifier = Modifier) {
    // fillMaxWidth comes before widthIn, so the width is first set from the parent and then held
    // between 200 and 300 dp; the clickable covers the whole card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(140.dp)
            .widthIn(min = 200.dp, max = 300.dp)
            .clickable { onClick() },
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The 5 dp vertical padding leaves a strip of card above and below the page. url is
            // passed on unchanged, so webView reloads only when the url changes.
            webView(
                url = url,
                modifier = Modifier.padding(vertical = 5.dp),
            )
        }
    }
}

@Composable
fun SecondText(modifier: Modifier) {
    Text( "Second text", modifier = modifier)
}

// Section header with an optional icon or title and an expand button
@Composable
fun SectionAppHeader(
    title: String,
    modifier: Modifier = Modifier,
    count: Int? = null,
    expanded: Boolean? = false,
    onToggle: () -> Unit = {},
    onExpand: () -> Unit = {},
    subtitle: String? = null,
    label: String = "",
    detail: String = "",
    ) {
    // animateContentSize smooths the change in row width when the arrow fades in or out.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only a literal true shows the collapse arrow; both false and null hide it, and the 500
        // ms fades make it appear and disappear gradually.
        AnimatedVisibility(
            visible = expanded == true,
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            // onToggle can be reached only through this arrow, which exists only while expanded is
            // true. When collapsed, the header offers no control that calls onToggle.
            IconButton(onClick = onToggle) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowUp,
                    contentDescription = null
                )
            }
        }

        // A positive count is passed straight to painterResource as a drawable resource id, so the
        // image shows only when the caller supplies a real id here; null, zero or a negative value
        // fall back to the title text.
        if (count != null && count > 0) {
            // contentDescription is set to title, so accessibility services still read the title
            // when the image replaces the text.
            Image(
                painter = painterResource(id = count),
                contentDescription = title
            )
        } else {

            // Only the font size is overridden; weight, family and the other attributes still come
            // from the theme's bodyLarge.
            Text(
                title,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 28.sp),
            )

        }
        // The weighted spacer takes all leftover width, pushing the expand button to the trailing
        // edge whatever the title length.
        Spacer(modifier = Modifier.weight(1f))

        // The expand button holds a text column rather than an icon. The circle clip comes before
        // the surface background, so the fill is round.
        IconButton(
            onClick = onExpand,
            modifier = Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // The subtitle line appears only when it is non-null; label and detail are always
            // drawn, even when they are empty strings.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (subtitle != null) {
                    Text(text = subtitle)
                }
                // label and detail default to empty strings, so with no arguments the button draws
                // two empty lines.
                Text(text = label)
                Text(text = detail)
            }
        }
    }
}
