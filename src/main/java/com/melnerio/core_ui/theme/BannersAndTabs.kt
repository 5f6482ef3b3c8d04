/*
 * Compose building blocks for screens: a WebView host, a row of social sign-in buttons, a green
 * success banner, a tab strip with cross-fading content, a plain text label and a warning card.
 * Most of them hold no state; they lay out what the caller passes and forward taps to callbacks.
 * TabList is the exception, keeping the selected tab text and a scroll state between
 * recompositions. WebViewWithClient keeps one WebView across recompositions and reloads it
 * whenever the url changes. With JvmName, these top-level functions compile into a facade class
 * named ComponentsKt, which the JvmMultifileClass annotation lets several files share.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * The default client argument is evaluated at every call that omits it, so each recomposition
 * without an explicit client passes a new instance and re-keys the remembered factory.
 */
@Composable
fun WebViewWithClient(modifier: Modifier, url: String, client: WebViewClient = WebViewClient()) {
    // Keyed on client so a new WebViewClient instance yields a new factory; the factory runs once
    // per view creation and attaches the client before any page loads.
    val factory = remember(client) {
        { context: android.content.Context ->
            android.webkit.WebView(context).apply {
                webViewClient = client
            }
        }
    }

    // Keyed on url so the lambda is rebuilt only when the address changes; AndroidView calls
    // update after creation and on recomposition when its state changes, so each new url triggers
    // a loadUrl on the same view.
    val update = remember(url) {
        { view: android.webkit.WebView ->
            view.loadUrl(url)
        }
    }

    // The WebView is created by factory once and reused; update then loads the current url into
    // it.
    AndroidView(factory = factory, modifier = modifier, update = update)
}

/**
 * Shows a centered label above a single row of provider buttons. Each visibility flag decides
 * whether its button is composed at all, and a tap calls only that button's own callback. With all
 * three flags false the row is empty, but its 12dp top padding still takes space under the label.
 */
@Composable
fun SocialLoginSection(
    label: String,
    onFbLoginClicked: () -> Unit,
    onGoogleClicked: () -> Unit,
    onAppleClicked: () -> Unit,
    isFacebookVisible: Boolean,
    isGoogleVisible: Boolean,
    isAppleVisible: Boolean,
    modifier: Modifier = Modifier
) {

    // Social login
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 40.dp, top = 20.dp, end = 40.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title line with text centered
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth(1f),
            textAlign = TextAlign.Center,
            style = androidx.compose.ui.text.TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )

        // Sign with Google/Facebook/Apple
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(Constants.itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Each shown button takes weight 1f, so the visible buttons split the row width
            // equally: with two shown, each gets half of the width left after one itemSpacing gap.
            if (isFacebookVisible) {
                // With all three buttons shown, the row first subtracts two itemSpacing gaps, and
                // each button then gets a third of what remains.
                Button(
                    onClick = { onFbLoginClicked() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                ) {
                    // contentDescription is null, so screen readers get no label for this button
                    // from the image.
                    Image(
                        imageVector = FacebookIcon, contentDescription = null, modifier = Modifier.background(
                            Color.Transparent
                        )
                    )
                }
            }
            // Apart from the icon and the callback, this button is styled exactly like the
            // Facebook one, so any style change has to be made in all three blocks to keep them
            // matching.
            if (isGoogleVisible) {
                Button(
                    onClick = { onGoogleClicked() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                ) {
                    Image(
                        imageVector = GoogleIcon, contentDescription = null, modifier = Modifier.background(
                            Color.Transparent
                        )
                    )
                }
            }

            // When only one flag is true, no gap applies and that one button takes the full row
            // width.
            if (isAppleVisible) {
                Button(
                    onClick = { onAppleClicked() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                ) {
                    Image(
                        imageVector = AppleIcon, contentDescription = null, modifier = Modifier.background(
                            Color.Transparent
                        )
                    )
                }
            }
        }
    }
}

/**
 * Green banner with a success icon, the fixed text "Success" and a close icon.
 */
@Composable
fun SuccessMessage(modifier: Modifier = Modifier, onClose: () -> Unit = {}) {
    // Padding before clip and background forms an outer margin; the second padding is inner
    // spacing inside the green box.
    Row(
        modifier = modifier
            .padding(12.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(Color(0xFF7EB47B))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            imageVector = ImageVectorDefaults.successIcon(),
            modifier = modifier.padding(end = 10.dp).size(20.dp),
            contentDescription = null,
            tint = Color(0xFF0C4908)
        )

        // The label is fixed rather than taken from a parameter, so every use of this banner reads
        // the same.
        Text(
            text = "Success",
            style = androidx.compose.ui.text.TextStyle(
                color = Color(0xFF0C4908),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )

        // The close icon has its own click handler that invokes onClose
        Icon(
            imageVector = Icons.Outlined.Close,
            modifier = modifier.padding(start = 16.dp).size(20.dp).clickable { onClose() },
            contentDescription = null,
            tint = Color(0xFF0C4908)
        )
    }
}



/**
 * Row of tappable tab labels with a content area below that cross-fades between the selected tab's
 * content.
 */
@Composable
fun TabList(tabs: ArrayList<String>, modifier: Modifier = Modifier, onTabSelected: (Int) -> Unit, tabContent: @Composable (String) -> Unit) {
    // first() throws on an empty list, so tabs must hold at least one entry. The selection is
    // stored as the tab's text, not its position, so two tabs with the same text show the same
    // content.
    var tabIndex = remember { mutableStateOf(tabs.first()) }
    // Remembered so the scroll position survives recomposition; a tap uses it to scroll the strip.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Because the Column uses spacedBy(12.dp), 12dp also sits on each side of the 20dp Spacer, so
    // the strip and the content are 12 + 20 + 12 = 44dp apart.
    Column(
        modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start
    ) {
        // Labels that do not fit scroll sideways. When they all fit, CenterHorizontally centers
        // the group with 4dp between labels.
        LazyRow(
            modifier = Modifier.fillMaxWidth(1f),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
        ) {
            // index is the position in tabs and is the value that onTabSelected receives. Every
            // label uses the same style, so nothing in the strip itself marks which tab is
            // selected.
            itemsIndexed(tabs) { index, tab ->
                Text(
                    text = tab,
                    fontSize = 12.sp,
                    modifier = Modifier.clickable {
                        // The selected text drives the AnimatedContent below; the index is passed
                        // to the caller separately.
                        tabIndex.value = tabs[index]

                        // This runs on every tap, including a tap on the tab that is already
                        // selected, so the caller can receive the same index twice in a row.
                        onTabSelected(index)
                        // animateScrollToItem suspends, so it runs in the composition-bound scope,
                        // which is cancelled when TabList leaves the composition.
                        coroutineScope.launch {
                            // Scrolls the tapped tab to the leading edge of the row.
                            listState.animateScrollToItem(index)
                        }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.size(20.dp))
        // Content for the previously selected text fades out while the new one fades in; tapping
        // the already selected tab changes no state, so no transition runs.
        AnimatedContent(targetState = tabIndex.value, transitionSpec = { fadeIn() togetherWith fadeOut() }) {
            // While the fade runs, AnimatedContent calls this lambda once with the new text for
            // the entering content and once with the old text for the leaving content, so
            // tabContent must render any tab text it is given.
            tabContent(it)
        }
    }
}

/**
 * Shows the fixed string "Third text" and applies only the modifier the caller passes.
 */
@Composable
fun ThirdText(modifier: Modifier) {
    Text(
        modifier = modifier, text = "Third text"
    )
}

/**
 * Full-width rounded card hosting caller-provided warning content.
 */
@Composable
fun WarningBanner(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Container color is fixed; content and disabled colors come from the theme scheme.
    Card(
        modifier = modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = Color(0xFFFFEDDF),
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            disabledContentColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )) {
        // content runs inside the Card, so text and icons in it default to the onSurface
        // contentColor unless they set a color of their own.
        content()
    }

}
