/*
 * Stores the given code as the selected country code, just as ProductsClearer does.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel

suspend fun ProductsRemover(viewModel: HomeProductsViewModel, result: String) {

    viewModel.dataStoreRepository.setSelectedCountryCode(
        selectedCountryCode = result
    )
}
