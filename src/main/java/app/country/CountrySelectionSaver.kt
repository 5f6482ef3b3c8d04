/*
 * Persists the given country code through the view model's data store repository whenever save is
 * called.
 */
package app.country

import com.melnerio.common.country.viewmodel.CountryViewModel

class CountrySelectionSaver(
    private val viewModel: CountryViewModel,
    private val countryCode: String
) {
    suspend fun save() {
        viewModel.dataStoreRepository.saveSelectedCountryCode(countryCode)
    }
}
