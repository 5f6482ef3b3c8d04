/*
 * Draws one entry of the country list inside a lazy item. A header entry becomes a 48dp row with
 * its text at the bottom and a line drawn behind it. Any other entry goes to CountryItem along
 * with its selected and divider flags and the click callback named text.
 */
package app.country.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melnerio.core.models.CountryCodeClass
import app.country.model.CountryListEntry

// A list entry is either a section header with a bottom line or a country row.
@Composable
fun LazyItemScope.CountryItemContent(
    entry: CountryListEntry,
    line: Color,
    text: (CountryCodeClass) -> Unit
) {
    if (entry.isHeader) {
        // Remembered per line colour, so the draw lambda is not recreated on every recomposition.
        val drawLine = remember(line) { ColoredBorderDrawBehind(line) }
        // drawBehind comes before the bottom padding, so the line spans the full 48dp row while
        // the text sits 5dp above the bottom.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(48.dp)
                .drawBehind(drawLine)
                .padding(bottom = 5.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            val headerText = entry.headerText
            // A header with no text shows an empty string.
            Text(
                headerText ?: "",
                color = MaterialTheme.colorScheme.onTertiary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    } else {
        val country = entry.country
        // A non-header entry without a country renders nothing, which leaves an empty item.
        if (country != null) {
            CountryItem(country, entry.isSelected, text, Modifier, entry.showDivider)
        }
    }
}
