/*
 * Runs the product use case on a product JSON and mirrors every emitted result into the UI state's
 * purchaseResult, letting the screen follow loading, success and failure.
 */
package topup.coroutines

import com.melnerio.core.repositories.Result
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.update

internal suspend fun collectProductInfo(productJson: String?, viewModel: MultipleProdDashboardViewModel) {
    // A null JSON starts no request and leaves the state untouched.
    if (productJson != null) {
        viewModel.simProductUseCase.invoke(productJson)
            .collect { purchaseResult ->
                when (purchaseResult) {
                    is Result.Success -> {
                        viewModel.uiState.update {
                            it.copy(purchaseResult = purchaseResult)
                        }
                    }

                    is Result.Error -> {
                        // Only errors also set errorText; a later success or loading result keeps
                        // it.
                        viewModel.uiState.update {
                            it.copy(errorText = purchaseResult.message, purchaseResult = purchaseResult)
                        }
                    }

                    is Result.Loading -> {
                        viewModel.uiState.update { it.copy(purchaseResult = purchaseResult) }
                    }
                }
            }
    }
}
