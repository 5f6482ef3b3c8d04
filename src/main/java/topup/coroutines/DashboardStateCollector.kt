/*
 * A collector that writes each value of a dashboard flow into DashboardViewModel's mrUiState, with
 * a mode fixed at construction deciding how each value is read. Modes 0 and 1 expect Result
 * values; every other mode treats the value as a pending-order pair.
 */
package topup.coroutines

import com.melnerio.core.models.LastRecharge
import com.melnerio.core.repositories.Result
import com.melnerio.lib_topup.viewmodels.DashboardViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import topup.RechargeHistory

/**
 * Routes the dashboard's flows into its state; the mode says what is emitted: 0 the GC recharge
 * history, 1 the MR subscriptions (both as Result of a RechargeHistory), 3 the stored pending order
 * (its URL, "" when none, and its id).
 */
class DashboardStateCollector(
    private val viewModel: DashboardViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Error clears loading and stores the message, which may be null; Loading sets loading
            // and keeps the lists as they are.
            0, 1 -> when (val result = value as Result<*>) {
                is Result.Success -> {
                    // Null data yields an empty list, which clears the list shown.
                    val list = (result.data as RechargeHistory<*>?)?.data.orEmpty()
                    // update reruns its lambda if the state changed in the meantime, so the lambda
                    // must stay free of side effects.
                    viewModel.mrUiState.update {
                        // Mode 0 keeps only LastRecharge items for giftCardList; mode 1 keeps
                        // every non-null item for rechargedList.
                        if (mode == 0) {
                            it.copy(giftCardList = list.filterIsInstance<LastRecharge>(), isLoading = false)
                        } else {
                            it.copy(rechargedList = list.filterNotNull(), isLoading = false)
                        }
                    }
                }
                is Result.Error -> viewModel.mrUiState.update { it.copy(isLoading = false, errorMessage = result.message) }
                is Result.Loading -> viewModel.mrUiState.update { it.copy(isLoading = true) }
            }
            else -> {
                val order = value as Pair<*, *>
                viewModel.mrUiState.update {
                    // An empty URL is stored as null, so ("", "42") gives no URL and id "42".
                    it.copy(pendingOrderUrl = (order.first as String?)?.ifEmpty { null }, pendingOrderId = order.second as String?)
                }
            }
        }
    }
}
