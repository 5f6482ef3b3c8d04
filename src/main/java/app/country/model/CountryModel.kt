package app.country.model

import com.melnerio.core.models.CountryCodeClass

/**
 * A country of the country screen's list; show asks the list to scroll to it, isLastOfGroup drops
 * the separator under the last country of a letter.
 */
data class CountryModel(
    val country: CountryCodeClass,
    val isSelected: Boolean,
    val isLastOfGroup: Boolean,
    val show: Boolean,
)

/** What the country screen shows: its list, and the save button when it has a text. */
data class CountryScreenState(
    val countryList: List<CountryModel> = emptyList(),
    val isSaveEnabled: Boolean = false,
    val saveButtonText: String? = null,
)
