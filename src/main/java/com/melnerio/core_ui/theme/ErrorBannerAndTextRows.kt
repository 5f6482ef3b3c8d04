/*
 * Shared composables for status and text rows. ErrorBanner wraps caller content in a full-width
 * card in the theme's error colours. iconTextRow lays out a bold text row whose icon, icon side
 * and vertical alignment all depend on whether a tap handler is given. webView hosts an Android
 * WebView inside composition and reloads it when the url changes. With the other files sharing the
 * ComponentsKt JVM name, this file compiles into one JVM class, so top-level names must stay
 * distinct across those files. The composables share no state and read their colours from
 * MaterialTheme at call time.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ErrorBanner(modifier: Modifier, content: @Composable () -> Unit) {
    // CardColors takes its arguments in the order container, content, disabled container, disabled
    // content. So the card fills with errorContainer, and text inside it defaults to the error
    // colour.
    Card(
        modifier.fillMaxWidth(
            fraction = 1f
        ),
        RoundedCornerShape(
            4.dp
        ),
        CardColors(
            MaterialTheme.colorScheme.errorContainer,
            MaterialTheme.colorScheme.error,
            MaterialTheme.colorScheme.surfaceContainerHigh,
            MaterialTheme.colorScheme.surfaceContainerHigh
        )
    ) {
        // content is a plain composable lambda, so its children stack in the card's column but
        // cannot use ColumnScope modifiers such as weight.
        content()
    }
}

@Composable
fun firstText(modifier: Modifier) {
    Text("First text", modifier)
}

@Composable
fun iconTextRow(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    text: AnnotatedString
) {
    val c = MaterialTheme.colorScheme

    // onClick != null selects one of two layouts. With a handler, the row is centred vertically
    // and the chevron trails. Without one, the row is top-aligned and the info icon leads, so the
    // icon stays beside the first line when the text wraps.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(c.surface, RectangleShape)
            .padding(8.dp, 4.dp)
            .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (onClick != null) Alignment.CenterVertically else Alignment.Top
    ) {
        // The text paddings differ between branches (5/3 dp here, 6/4 dp below) to suit a trailing
        // versus a leading icon.
        if (onClick != null) {
            // In the tappable branch the text comes first and the chevron is pushed to the end.
            Text(
                text = text,
                modifier = Modifier.padding(start = 5.dp, top = 3.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )
            )
            // The weighted spacer takes the remaining width, pushing the trailing icon to the
            // row's end.
            Spacer(Modifier.weight(1f))
            // The tint is a fixed colour value rather than a theme role, so the chevron looks the
            // same in every colour scheme.
            Icon(
                imageVector = chevron,
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                tint = Color(0x993C3C43)
            )
        } else {
            // Color.Unspecified leaves the vector in its own colours. The 2 dp padding inside the
            // 24 dp box draws the glyph at 20 dp.
            Icon(
                imageVector = info,
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .padding(2.dp),
                tint = Color.Unspecified
            )
            // The text follows the leading icon with a 6 dp gap and 4 dp of top offset.
            Text(
                text = text,
                modifier = Modifier.padding(start = 6.dp, top = 4.dp),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                    fontSize = 14.sp
                )
            )
        }
    }
}

/**
 * Each call creates its own WebView, which lives only while this composable stays in composition.
 * The textStyle parameter is not read.
 */
@Composable
fun webView(
    url: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle()
) {
    // The factory is remembered so the WebView is built once per composition; update is keyed on
    // url, so loadUrl runs again only when the url changes, not on every recomposition.
    AndroidView(
        factory = remember {
            { context: android.content.Context ->
                android.webkit.WebView(context).apply {
                    // OverrideUrlLoading is set before any loadUrl call, so the first page load
                    // already goes through this client.
                    webViewClient = OverrideUrlLoading()
                    // DOM storage is off by default in a WebView, so pages that use localStorage
                    // need this set here.
                    settings.domStorageEnabled = true
                }
            }
        },
        modifier = modifier,
        update = remember(url) {
            { webView: android.webkit.WebView ->
                webView.loadUrl(url)
            }
        })
}
