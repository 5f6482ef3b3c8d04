/*
 * Streams GC recharge history on the IO dispatcher and mirrors each result in the UI state:
 * loading sets isLoading, success stores the list, and an error stores its message.
 */
package topup.coroutines

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.Result
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

internal suspend fun collectGcRecharges(viewModel: MultipleProdDashboardViewModel) {
    // flowOn moves only the use case's upstream work to IO; the state updates run in the caller's
    // context.
    viewModel.rechargeHistoryUseCase.invoke(MobileRechargeType.GC)
        .flowOn(Dispatchers.IO)
        .collect { result ->
            when (result) {
                is Result.Success -> {
                    // A null payload stores a null gcHistoryList here, rather than an empty list.
                    viewModel.uiState.update { it.copy(gcHistoryList = result.data?.data, isLoading = false) }
                }
                is Result.Error -> {
                    viewModel.uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                    viewModel.uiState.update { it.copy(errorText = result.message) }
                }
                is Result.Loading -> {
                    viewModel.uiState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                }
            }
        }
}
