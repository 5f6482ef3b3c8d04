/*
 * Defines two slot lambdas for Coil's SubcomposeAsyncImage loading state. Each draws a 36 dp
 * spinner in the theme's secondary color, centered in a Box. Their bodies are the same, and
 * SummaryCard uses PrimaryContent as its loading slot.
 */
package app.recharge.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The Loading state comes in as the parameter but is never read, so the spinner looks the same
 * however far the request has got.
 */
val PrimaryContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(36.dp),
            color = MaterialTheme.colorScheme.secondary,
        )
    }
}

/**
 * Same layout as PrimaryContent, so swapping one for the other changes nothing on screen.
 */
val SecondaryContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(36.dp),
            color = MaterialTheme.colorScheme.secondary,
        )
    }
}
