/*
 * Fills a lazy list with one item per entry, each drawn by CountryItemContent with the same line
 * colour and click callback. When the list is empty, a single CountryNotAvailableItem is added
 * instead, so an empty result still shows a message.
 */
package app.country.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color
import com.melnerio.core.models.CountryCodeClass
import app.country.model.CountryListEntry

class CountryListContent(
    private val countries: List<CountryListEntry>,
    private val line: Color,
    private val text: (CountryCodeClass) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val countries = this.countries
        lazyListScope.items(countries) { entry ->
            CountryItemContent(entry, line, text)
        }
        if (countries.isEmpty()) {
            lazyListScope.item { CountryNotAvailableItem() }
        }
    }
}
