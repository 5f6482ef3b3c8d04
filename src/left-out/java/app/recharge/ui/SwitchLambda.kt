/*
 * Holds two composable lambdas as top-level values so callers can pass them as content slots. The
 * first draws a single icon. The second fills the space it is given and centers a small progress
 * spinner. Neither takes parameters or keeps state, and both read their colors from the current
 * MaterialTheme each time they compose.
 */
package app.recharge.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val TextLabel: @Composable () -> Unit = {
    Icon(imageVector = h4.s_2.v(), contentDescription = "", tint = MaterialTheme.colorScheme.A)
}

val Spacer: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 20 by 20 dp size keeps the spinner small, however large the centering Column
        // grows.
        CircularProgressIndicator(
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            color = MaterialTheme.colorScheme.f,
            trackColor = MaterialTheme.colorScheme.r
        )
    }
}
