/*
 * Stores the given code as the selected country code in the data store.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel

suspend fun ProductsClearer(viewModel: HomeProductsViewModel, result: String) {

    viewModel.dataStoreRepository.setSelectedCountryCode(
        selectedCountryCode = result
    )
}
