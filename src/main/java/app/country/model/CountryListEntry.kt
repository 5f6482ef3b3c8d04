package app.country.model

import com.melnerio.core.models.CountryCodeClass

/**
 * A row of the country list: a letter header (headerText), or a country. showDivider is true for
 * the last country of its letter, isSelected for the selected country.
 */
data class CountryListEntry(
    val isHeader: Boolean,
    val headerText: String?,
    val country: CountryCodeClass?,
    val showDivider: Boolean,
    val isSelected: Boolean,
)
