/*
 * Folds each result of a local-amount request into the recharge UI state. On success it clears the
 * progress flag and copies the response's local amount into state, but only when the typed amount
 * parses as an integer within the first and last entries of the amount range. On error it clears
 * the flag, shows a generic message through commentText and writes an error log. Any other result
 * kind leaves the state untouched.
 */
package app.recharge.tasks

import android.util.Log
import com.melnerio.core.datasources.remote.sources.MemberServicesResponse
import com.melnerio.core.repositories.Result
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LocalAmountCollector(
    private val viewModel: RechargeViewmodel,
) : FlowCollector<Result<MemberServicesResponse>> {
    /**
     * Runs once per emitted result and reads uiState.value at that moment, so it checks the range
     * and amount as they are when the response arrives, not when the request started.
     */
    override suspend fun emit(value: Result<MemberServicesResponse>) {
        val uiState = viewModel.uiState
        when (value) {
            // Only stores the local amount when the entered amount lies inside the known range
            is Result.Success -> {
                val response = value.data
                // A success whose status is not "successful", or any missing or non-numeric value
                // below, only ends the progress bar and stores no local amount.
                uiState.update { currentState -> currentState.copy(isProcessBar = false) }
                if (response != null && response.status == "successful") {
                    val amountRange = uiState.value.amountRange
                    if (amountRange != null) {
                        val amountInput = uiState.value.amountInput
                        if (amountInput != null) {
                            // The range entries are strings: the first is taken as the minimum and
                            // the last as the maximum, so ["5", "10", "50"] gives bounds 5 and 50
                            // and the middle entries are ignored.
                            val minAmountInt = amountRange.first().toIntOrNull()
                            if (minAmountInt != null) {
                                val maxAmountInt = amountRange.last().toIntOrNull()
                                if (maxAmountInt != null) {
                                    val amountInt = amountInput.toIntOrNull()
                                    if (amountInt != null) {
                                        // Both bounds are inclusive: with bounds 5 and 50, inputs
                                        // 5 and 50 pass, while 4 and 51 fail and keep any earlier
                                        // localAmount.
                                        val isInRange = minAmountInt <= amountInt && amountInt <= maxAmountInt
                                        Log.d("debug_ddx", "inAmountInRange=" + isInRange + " intAmount=" + amountInt)
                                        if (isInRange) {
                                            // A null local amount in the response is stored as
                                            // null, which overwrites any earlier value.
                                            uiState.update { currentState -> currentState.copy(isProcessBar = false, localAmount = response.localAmount?.value) }
                                        } else {
                                            uiState.update { currentState ->
                                                currentState.copy(
                                                    isProcessBar = false
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // for error
            is Result.Error -> {
                uiState.update { currentState -> currentState.copy(isProcessBar = false, commentText = "Oops, something went wrong. Please try again later.") }
                viewModel.writeLog.errorLog("getLocalAmount: code=" + value.code + " message=" + value.throwable?.message, "RechargeViewmodel")
            }

            else -> {}
        }
    }
}
