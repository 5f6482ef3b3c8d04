/*
 * Saves the country code and operator id to the data store, and a null operator id saves nothing.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel

suspend fun OperatorSaver(result: String?, viewModel: HomeProductsViewModel, code: String) {
    result?.let {
        viewModel.dataStoreRepository.saveCountryAndOperator(
            country = code,
            operator = result,
        )
    }
}
