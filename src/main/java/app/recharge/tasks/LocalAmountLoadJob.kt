/*
 * Turns on the progress flag and requests the local amount on the IO dispatcher for the given
 * number, country and product type. It then collects the returned flow in the caller's context
 * through LocalAmountCollector, which clears the flag on success or error.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun LocalAmountLoadJob(viewModel: RechargeViewmodel, mobileNumber: String, countryIso: String) {
    val uiState = viewModel.uiState
    uiState.update { currentState ->
        currentState.copy(
            isProcessBar = true
        )
    }
    // A missing product type is sent as an empty string.
    val productTypeText = viewModel.productType ?: ""
    val localAmountResult = withContext(Dispatchers.IO) {
        viewModel.mobileRechargeRepository.getLocalAmount(
            mobileNumber,
            countryIso,
            productTypeText
        )
    }
    localAmountResult.collect(LocalAmountCollector(viewModel))
}
