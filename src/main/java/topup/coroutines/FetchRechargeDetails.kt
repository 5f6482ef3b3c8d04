/*
 * Passes each recharge-details result for a channel URL to rechargeDetailsCollector; collectLatest
 * cancels unfinished handling when a newer result arrives.
 */
package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun fetchRechargeDetails(viewModel: MultipleProdDashboardViewModel, channelUrl: String) {
    viewModel.rechargeRepository.getRechargeDetails(channelUrl).collectLatest { result ->
        rechargeDetailsCollector(viewModel, result)
    }
}
