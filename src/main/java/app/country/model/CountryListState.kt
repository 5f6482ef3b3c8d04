package app.country.model

import com.melnerio.core.models.CountryCodeClass

/** The country list of a product type as the pickers show it, and the selected country. */
data class CountryListState(
    val items: List<CountryListEntry> = emptyList(),
    val productType: String? = null,
    val isLoading: Boolean = true,
    val selectedCountry: CountryCodeClass? = null,
    val errorMessage: String? = null,
)
