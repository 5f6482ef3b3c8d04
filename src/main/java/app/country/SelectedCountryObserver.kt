/*
 * Collects the stored selected-country-code flow into a StateCollector bound to the view model,
 * suspending while collection continues.
 */
package app.country

import app.di.StateCollector
import com.melnerio.common.country.viewmodel.CountryViewModel

class SelectedCountryObserver(private val viewModel: CountryViewModel) {
    suspend fun observe() {
        viewModel.dataStoreRepository.getSelectedCountryCode().collect(StateCollector(viewModel, 5))
    }
}
