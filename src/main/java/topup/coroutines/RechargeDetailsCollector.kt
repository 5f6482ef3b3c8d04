/*
 * Turns one recharge-details result into UI state and stored data: loading shows progress, an
 * error or a failed status clears the details, and usable details set country and operator and are
 * then saved in the background. Every branch is chosen by the Result type and the response's
 * status text.
 */
package topup.coroutines

import com.melnerio.core.datasources.remote.sources.MemberServicesResponse
import com.melnerio.core.repositories.Result
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun rechargeDetailsCollector(viewModel: MultipleProdDashboardViewModel, result: Result<MemberServicesResponse>?) {
    when (result) {
        is Result.Success -> {
            val response = result.data
            // A success with no response body changes nothing.
            response?.let {
                when {
                    response.status == "failed" -> {
                        viewModel.writeLog.errorLog(
                            "getRechargeDetails: Response status failed",
                            "DashboardViewModel"
                        )
                        viewModel.uiState.update { it.copy(isLoading = false, rechargeDetails = null) }
                    }

                    // A successful status with no data is only logged; isLoading stays as it was.
                    response.status == "successful" && response.data == null -> {
                        viewModel.writeLog.errorLog(
                            "getRechargeDetails: Response is empty",
                            "DashboardViewModel"
                        )
                    }

                    else -> {
                        // Reached for any other status text; the details are used only when data
                        // is present.
                        response.data?.let { rechargeDetails ->
                            viewModel.uiState.update {
                                it.copy(
                                    countryCode = rechargeDetails.countryCode,
                                    operatorName = rechargeDetails.operatorName,
                                    isLoading = false,
                                )
                            }
                            // Saving runs in a new coroutine on IO outside the caller's scope, so
                            // it is not cancelled by collectLatest, and this function returns
                            // before the save completes.
                            CoroutineScope(Dispatchers.IO).launch {
                                submitRechargeDetails(viewModel, rechargeDetails)
                            }
                        }
                    }
                }
            }
        }

        is Result.Error -> {
            // A 401 code also expires the stored session before the error is logged and the state
            // reset.
            if (result.code == "401") {
                viewModel.dataStoreRepository.expireSession()
            }
            viewModel.writeLog.errorLog(
                "getRechargeDetails: Response error code=${result.code}",
                "DashboardViewModel"
            )
            viewModel.uiState.update { it.copy(isLoading = false, rechargeDetails = null) }
        }

        is Result.Loading -> {
            viewModel.uiState.update {
                it.copy(
                    isLoading = true
                )
            }
        }

        else -> {
            // Nothing to do without a result.
        }
    }
}
