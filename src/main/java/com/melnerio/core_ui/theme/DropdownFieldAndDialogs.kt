/*
 * Provides a tap-to-open selection row, a simple alert dialog, a two-column index grid and a
 * WebView wrapper. None of them keeps selection state. DropdownField only reports taps through
 * onClick and shows the value the caller passes, SimpleAlertDialog routes its buttons to the
 * caller's callbacks, and IndexedGrid asks content to draw each index. Flag images are looked up
 * by resource name at runtime and fall back to packaged drawables.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.melnerio.core_ui.R

/**
 * modifier applies only to the bordered row, not to the column that holds the title and
 * description.
 */
@Composable
fun DropdownField(
    title: String?,
    label: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    value: String? = null,
    flag: String? = null,
    onClick: () -> Unit = {}
) {
    // Puts 16 dp gaps between the title, description and row. A null title or description composes
    // nothing, so no gap appears for it.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            Text(
                text     = it,
                color    = MaterialTheme.colorScheme.onBackground,
                style    = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp)
            )
        }
        description?.let {
            Text(
                text  = it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 24.sp)
            )
        }

        // The click and the border cover the whole field row, so the title and subtitle above it
        // are not clickable.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .border(1.dp, MaterialTheme.colorScheme.tertiaryContainer, RoundedCornerShape(4.dp))
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start)
        ) {
            flag?.let {
                val context = LocalContext.current
                // Flag drawables are named "flag_<code>"; 0 means no such resource
                val resId = remember(it) {
                    // getIdentifier searches by name at runtime, so its result is remembered per
                    // code to avoid repeating the lookup on every recomposition. The code is used
                    // exactly as given, so it must match the drawable name character for
                    // character.
                    context.resources.getIdentifier("flag_$it",
                        "drawable",
                        context.packageName
                    )
                }
                // Codes with no matching flag drawable fall back to R.drawable.zz, so the row
                // still shows an image of the same 40x24 size.
                val painter = painterResource(
                    if (resId != 0) resId
                    else R.drawable.zz
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .width(40.dp)
                        .height(24.dp),
                    contentScale = ContentScale.Crop
                )
            } ?: run {
                // With a null flag, R.drawable.flag_global_icon fills the same 40x24 slot, but
                // without the Crop scaling used for real flags.
                Image(
                    painter = painterResource(id = R.drawable.flag_global_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(40.dp)
                        .height(24.dp)
                )
            }

            // Shows value when it is non-null and label otherwise. An empty value still replaces
            // the label and is coloured grey, so the row looks blank.
            Text(
                text  = value ?: label,
                style = MaterialTheme.typography.bodyMedium,
                color = if (!value.isNullOrEmpty()) MaterialTheme.colorScheme.onPrimaryContainer else Color(0xFF999999),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Pushes the select icon to the end edge, while the text keeps only the width it
            // needs.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(id = R.drawable.select_icon),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Without onDismissRequest, tapping outside or pressing back calls onDismiss and no dismiss button
 * appears. With it, both go to onDismissRequest and a second button is shown.
 */
@Composable
fun SimpleAlertDialog(
    title: String,
    body: String?,
    icon: ImageVector?,
    onDismiss: () -> Unit,
    onDismissRequest: (() -> Unit)? = null,
    confirmButtonText: String? = null,
    textContent: (@Composable () -> Unit)? = null,
    negativeAction: String? = null,
    onNegativeAction: (() -> Unit)? = null,
) {
    // If textContent is given, it replaces body entirely. The confirm action is a clickable Text
    // rather than a button, labelled "OK" when confirmButtonText is null, and it always calls
    // onDismiss.
    AlertDialog(
        icon = {
            icon?.let { Icon(imageVector = it, contentDescription = null) }
        },
        title = {
            Text(text = title)
        },
        text = {
            if (textContent != null) textContent()
            else body?.let { Text(text = it) }
        },
        onDismissRequest = { onDismissRequest?.invoke() ?: onDismiss() },
        confirmButton = {
            Text(
                text = confirmButtonText ?: "OK",
                modifier = Modifier.clickable(onClick = onDismiss)
            )
        },
        dismissButton = {
            onDismissRequest?.let {
                // negativeAction relabels this button and onNegativeAction, when given, replaces
                // the plain dismissal.
                Text(
                    text = negativeAction ?: stringResource(android.R.string.cancel),
                    modifier = Modifier.clickable(onClick = onNegativeAction ?: it)
                )
            }
        },
    )
}


/**
 * spacing is the vertical gap between rows and rowSpacing is the horizontal gap within a row, both
 * in dp. For example, count 5 gives rows [0,1], [2,3] and [4], and a count of 0 or below gives an
 * empty column.
 */
@Composable
fun IndexedGrid(
    modifier: Modifier,
    count: Int,
    spacing: Float = 16f,
    rowSpacing: Float = 16f,
    content: @Composable ((Int) -> Unit),
) {
    // Two items per row
    val rows = (0 until count).chunked(2)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing.dp)
    ) {
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(rowSpacing.dp)
            ) {
                for (i in row) {
                    val weight = 1f
                    // Each item gets an equal weight, so the two cells of a row share its width
                    // equally. An odd last item sits alone and takes the full row width.
                    Box(modifier = Modifier.weight(weight)) {
                        // content receives the flat index, so the caller maps each index to its
                        // own data.
                        content(i)
                    }
                }
            }
        }
    }
}

/**
 * update runs after the WebView is created and again on recomposition, and each run calls loadUrl
 * with the current url.
 */
@Composable
fun WebViewComposable(
    modifier: Modifier,
    url: String,
    client: android.webkit.WebViewClient = android.webkit.WebViewClient()
) {
    AndroidView(
        factory = { context ->
            android.webkit.WebView(context).apply {
                // Set once in the factory, so a different client passed on a later recomposition
                // does not reach the existing WebView.
                webViewClient = client
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}
