/*
 * Renders the country_not_available string as a lazy list item, with 16dp horizontal and 26dp
 * vertical padding in a box, using the bodyMedium style.
 */
package app.country.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melnerio.core_ui.R

// Shown as the only list item when no country matches.
@Composable
fun LazyItemScope.CountryNotAvailableItem() {
    // The box wraps its content, so the centred alignment applies within the text's own width, not
    // across the list.
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 26.dp)) {
        Text(
            stringResource(R.string.country_not_available),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
