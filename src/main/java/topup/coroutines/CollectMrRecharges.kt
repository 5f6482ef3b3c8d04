/*
 * Streams MR subscription history from rechargeSubscriptionUseCase on IO, and each loading,
 * success or error result updates isLoading, mrHistoryList or errorText in the UI state.
 */
package topup.coroutines

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.Result
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

internal suspend fun collectMrRecharges(viewModel: MultipleProdDashboardViewModel) {
    viewModel.rechargeSubscriptionUseCase.invoke(MobileRechargeType.MR)
        .flowOn(Dispatchers.IO)
        .collect { result ->
            when (result) {
                is Result.Success -> {
                    // A missing payload falls back to an empty list, so mrHistoryList is never set
                    // to null here.
                    viewModel.uiState.update { it.copy(isLoading = false, mrHistoryList = result.data?.data ?: emptyList()) }
                }
                is Result.Error -> {
                    // An error keeps the previously loaded list.
                    viewModel.uiState.update { it.copy(isLoading = false) }
                    viewModel.uiState.update { it.copy(errorText = result.message) }
                }
                is Result.Loading -> {
                    viewModel.uiState.update { it.copy(isLoading = true) }
                }
            }
        }
}
