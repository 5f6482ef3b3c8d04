/*
 * Provides card, title, banner, radio-dot and ordered-text composables, plus previews that call
 * them with sample values. The other files that name ComponentsKt compile with this one into a
 * single JVM facade class, so top-level functions across those files must not share a signature.
 * CustomCardWithBackground is the central piece: one check on imageUrl decides whether Coil loads
 * an image, whether the heading gets a translucent strip and whether the message is drawn at all.
 * CustomRadioButton draws its dot through CustomColorBox and fades between states, with the
 * selection held by the caller. None of these functions keeps state beyond what Compose remembers
 * for scrolling and animation.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Stacks one sample of each title, banner and card, along with PreviewCardRow and showWebLinks,
 * separated by padded Spacers.
 */
@Composable
@Preview(showBackground = true)
fun PreviewCustomTitles() {
    // The preview column scrolls vertically, so every sample can be seen in one preview even when
    // the content is taller than the pane.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        CustomTitleText(text = "This is a custom title text")
        LineDivider(Modifier, MaterialTheme.colorScheme.onSurface, 1)
        // A Spacer with padding and no size measures twice the padding, so this adds a 16 dp gap.
        // The 16 dp Spacers further down add 32 dp.
        Spacer(modifier = Modifier.padding(8.dp))
        // A null text still shows the banner with an empty body.
        CustomWarningBanner(text = null, modifier = Modifier)
        Spacer(modifier = Modifier.padding(8.dp))
        CustomTitleText(text = "This is another custom title text")
        // PreviewCardRow is itself a preview function. Called here, it composes its horizontally
        // scrolling row of four cards inside this column.
        PreviewCardRow()
        Spacer(modifier = Modifier.padding(16.dp))
        showWebLinks()
        Spacer(modifier = Modifier.padding(8.dp))
        CustomTitleText(text = "Some random title")
        Spacer(modifier = Modifier.padding(8.dp))
        // This card has an image URL, so it shows the image, the heading on a translucent strip
        // and the message.
        CustomCardWithBackground(
            width = 320,
            height = 136,
            heading = "This is a custom title text",
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = "https://site-two.example/images/homepage_hero_desktop@2x.webp"
        )
        Spacer(modifier = Modifier.padding(8.dp))
        // A null image URL shows the card with only its heading.
        CustomCardWithBackground(
            width = 320,
            height = 136,
            heading = "Some card title",
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = null
        )

    }
}

/**
 * Draws text composables chosen by each ComposableItemOrder's name, each with 16 dp padding.
 */
@Composable
fun OrderedTextColumn(list: List<ComposableItemOrder>) {
    // The items are drawn in list order. Only the three exact names match, so any other name, or a
    // name with different case, adds nothing. A repeated name draws that item again.
    Column {
        // Order follows the list and not the names. For example, ["Third text", "First text"]
        // draws the third text above the first.
        list.forEach {
            when (it.name) {
                "First text" -> firstText(modifier = Modifier.padding(16.dp))
                "Second text" -> SecondText(modifier = Modifier.padding(16.dp))
                "Third text" -> ThirdText(modifier = Modifier.padding(16.dp))
            }
        }
    }
}

/**
 * Shows four cards in a column with 16 dp gaps between them. Cards given textColor 0xffffffff draw
 * an opaque white heading, and the one without it uses the default dark heading colour.
 */
@Composable
@Preview(showBackground = true)
fun PreviewPaddedCards() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CustomCardWithBackground(
            width = 320,
            height = 176,
            heading = "This also is a custom title text",
            textColor = 0xffffffff,
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = "https://site-one.example/wp-content/uploads/2015/06/slide3-3.jpg"
        )
        // No textColor is passed here, so the heading falls back to the default colour.
        CustomCardWithBackground(
            width = 320,
            height = 136,
            heading = "This is a custom title text",
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = "https://site-two.example/images/homepage_hero_desktop@2x.webp"
        )
        CustomCardWithBackground(
            width = 320,
            height = 136,
            heading = "This is a custom title text",
            textColor = 0xffffffff,
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = "https://site-one.example/wp-content/uploads/2020/06/Homepage-Slide-01.jpg"
        )
        CustomCardWithBackground(
            width = 320,
            height = 136,
            heading = "This is another custom title text",
            textColor = 0xffffffff,
            message = "This is a custom description text ",
            imageUrl = "https://site-one.example/wp-content/uploads/2015/06/slide2-2.jpg"
        )
    }
}

/**
 * A heightDp of 180 is taller than the 156 dp cards, so each card fits vertically in the preview.
 */
@Composable
@Preview(showBackground = true, heightDp = 180, widthDp = 600)
fun PreviewCardRow() {
    // The row scrolls horizontally because four 300 dp cards with 16 dp gaps need 1248 dp, far
    // more than the 600 dp preview width.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CustomCardWithBackground(
            width = 300,
            height = 156,
            heading = "This also is a custom title text",
            textColor = 0xffffffff,
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = "https://site-one.example/wp-content/uploads/2015/06/slide3-3.jpg"
        )
        CustomCardWithBackground(
            width = 300,
            height = 156,
            heading = "This is a custom title text",
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = "https://site-two.example/images/homepage_hero_desktop@2x.webp"
        )
        CustomCardWithBackground(
            width = 300,
            height = 156,
            heading = "This is a custom title text",
            textColor = 0xffffffff,
            message = "This is a custom description text that will cover a lot of space from this card",
            imageUrl = "https://site-one.example/wp-content/uploads/2020/06/Homepage-Slide-01.jpg"
        )
        CustomCardWithBackground(
            width = 300,
            height = 156,
            heading = "This is another custom title text",
            textColor = 0xffffffff,
            message = "This is a custom description text ",
            imageUrl = "https://site-one.example/wp-content/uploads/2015/06/slide2-2.jpg"
        )
    }
}

/**
 * Draws a fixed-height card whose layout depends on imageUrl, and invokes buttonText on every tap
 * anywhere on the card. height and width are plain Int dp counts; for example, height = 136 gives
 * a 136 dp card.
 */
@Composable
fun CustomCardWithBackground(
    modifier: Modifier = Modifier,
    height: Int,
    width: Int,
    heading: String,
    textColor: Long? = null,
    message: String,
    imageUrl: String? = null,
    buttonText: () -> Unit = {}
) {
    // Modifier order sets the size: fillMaxWidth then height fixes the card's height, and widthIn
    // afterwards only clamps width between 250 dp and `width` dp. A `width` below 250 gives a max
    // below the min; widthIn clamps the max up to the min, so the card stays 250 dp wide.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
            .padding()
            .widthIn(min = 250.dp, max = width.dp)
            .clickable { buttonText() },
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // Fills the card, so the weighted image below can take whatever height the text block
        // leaves.
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Null and "" are treated alike here and in the two later checks. Without an image the
            // card shows only the heading with no background strip, and the message is never
            // drawn.
            if (!imageUrl.isNullOrEmpty()) {
                // A weight of 1f makes the image take all the height left after the unweighted
                // text column is measured. In a 136 dp card, the image gets 136 dp minus the
                // padded heading and message. crossfade(true) fades the loaded image in instead of
                // showing it at once.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    model = ImageRequest.Builder(context = LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )
            }
            // Padding comes before background in the chain, so the translucent strip is inset 12
            // dp from the card edges rather than touching them.
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth()
                    .let {
                        if (!imageUrl.isNullOrEmpty()) {
                            // A translucent white strip keeps the heading and message readable
                            // over the image edge. 0xcc alpha is about 80% opacity.
                            it.background(Color(0xccffffff))
                        } else it
                    }

            ) {
                // The heading is limited to two lines. No overflow is set, so longer text is
                // clipped without an ellipsis.
                Text(
                    text = heading,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 15.sp,
                        color = if (textColor != null) {
                            // textColor is read as an ARGB Long by Color(Long), so the alpha byte
                            // must be included, or the heading is drawn transparent.
                            Color(textColor)
                        } else {
                            // This is the default heading colour when textColor is null. The
                            // leading FF makes it fully opaque.
                            Color(color = 0xFF464554)
                        },
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp
                    )
                )
                if (!imageUrl.isNullOrEmpty()) {
                    // A Spacer padded only at the top gives an 8 dp gap between the heading and
                    // the message.
                    Spacer(modifier = Modifier.padding(top = 8.dp))

                    // The message shows at most three lines, and further text is cut off with an
                    // ellipsis.
                    Text(
                        text = message,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontSize = 11.sp,
                            lineHeight = 14.sp,
                            letterSpacing = 0.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Keeps no selection of its own. The caller holds selected and must change it in onClick for the
 * dot to change.
 */
@Composable
fun CustomRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    iconColor: Color,
    unselectedColor: Color,
    modifier: Modifier = Modifier
) {
    // clickable comes before size and padding, so the whole 24 dp box is the touch target. The 4
    // dp padding leaves a 16 dp area for the dot.
    Box(
        modifier = modifier
            .clickable {
                onClick()
            }
            .size(24.dp)
            .padding(4.dp)
    ) {
        // Changing `selected` fades between the two colours rather than switching at once.
        AnimatedContent(
            targetState = selected,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) {
            // The dot's colour depends only on `it`, the animated target state, and not on the
            // outer `selected`, so the fading-out copy keeps its old colour.
            CustomColorBox(
                color = if (it) iconColor else unselectedColor
            )
        }
    }
}

/**
 * Draws a 16 dp filled circle in the given colour, with a 6 dp white circle centred inside it.
 */
@Composable
fun CustomColorBox(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Box(
        modifier = modifier
            .size(16.dp)
            .background(color = color, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The inner dot reuses the caller's `modifier`, so anything passed in, such as padding or
        // a click, is applied to both the outer 16 dp circle and the inner 6 dp circle.
        Box(
            modifier = modifier
                .size(6.dp)
                .background(color = Color.White, shape = CircleShape)
        )
    }
}

/**
 * FontWeight(510) lies between Medium (500) and SemiBold (600). The colour follows the theme's
 * onSurface, so it adapts to light and dark schemes.
 */
@Composable
fun CustomTitleText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight(510),
            lineHeight = 32.sp
        )
    )
}

/**
 * Draws a full-width card with 8 dp rounded corners. Its container colour is a fixed literal that
 * does not follow the theme, while its text uses the theme's onSurface. modifier has no default,
 * so every caller must pass one.
 */
@Composable
fun CustomWarningBanner(text: String?, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = Color(0xFFFFEDDF),
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            disabledContentColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    ) {
        // A null text renders an empty body.
        Text(text = text ?: "", modifier = Modifier.padding(16.dp))
    }
}
