/*
 * Builds the country picker's list state. Countries come from the repository source named by
 * viewModel.countryFrom and are kept only when their name matches the query. While no query is
 * set, a header item is inserted before the first country of each starting letter. Each country is
 * wrapped with last-in-section and selected flags, and the finished list is pushed into
 * viewModel.uiState.
 */
package app.country

import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.core.models.CountryCodeClass
import app.country.model.CountryListEntry as CountryListItem
import kotlinx.coroutines.flow.update

class CountryListUpdater(
    private val viewModel: CountryViewModel,
    private val query: String,
    private val selectedCountry: CountryCodeClass?
) {
    suspend fun update() {
        val countryList = when (viewModel.countryFrom) {
            "mobile_recharge" -> viewModel.countriesRepository.getMobileRechargeCountries()
            "travel_sim" -> viewModel.countriesRepository.getTravelSimCountries()
            else -> viewModel.countriesRepository.getAllCountries()
        }
        
        val currentQuery = query
        // The match ignores case, and a null name never matches, so "ind" keeps "India" and
        // "Indonesia".
        val filteredList = if (currentQuery.isNotEmpty()) {
            countryList.filter {
                it.name?.contains(currentQuery, ignoreCase = true) ?: false
            }
        } else {
            countryList
        }

        // Tracks letters already emitted so each letter gets at most one header, placed at its
        // first occurrence.
        val usedHeaders = mutableListOf<String>()
        val finalItems = mutableListOf<CountryListItem>()
        // Kept from the previous country; only recomputed while no query is set
        var isLastInSectionValue = false

        filteredList.forEachIndexed { index, country ->
            val name = country.name ?: ""

            // Header Logic
            if (currentQuery.isEmpty()) {
                // A country with a null or empty name gets no header while no query is set, since
                // it has no first character.
                val firstChar = name.firstOrNull()
                if (firstChar != null && !usedHeaders.contains(firstChar.toString())) {
                    usedHeaders.add(firstChar.toString())
                    finalItems.add(CountryListItem(true, firstChar.toString(), null, false, false))
                }

                // Check if this is the last item in its section
                isLastInSectionValue = if (index + 1 != filteredList.size) {
                    val nextName = filteredList[index + 1].name ?: ""
                    // Both letters are compared with case kept. For example, "Chile" then "China"
                    // gives false, and "China" then "Denmark" gives true.
                    nextName.firstOrNull() != firstChar
                } else {
                    true
                }
            }

            // The country object itself is changed, for example "South Africa" becomes
            // "south_africa_icon".
            if (country.flag == "zz") {
                country.flag = "${name.lowercase().replace("\\s".toRegex(), "_")}_icon"
            }

            // travel_sim entries without a code are matched by searchString, and all other entries
            // are matched by code.
            val isSelected = if (viewModel.countryFrom == "travel_sim" && country.code.isNullOrEmpty()) {
                selectedCountry?.searchString == country.searchString
            } else {
                selectedCountry?.code == country.code
            }

            finalItems.add(CountryListItem(false, null, country, isLastInSectionValue, isSelected))
        }

        // The whole list is swapped in a single state update, together with the current source.
        viewModel.uiState.update { it.copy(finalItems, viewModel.countryFrom) }
    }
}
