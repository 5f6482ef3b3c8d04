package app.recharge.tasks

import androidx.lifecycle.viewModelScope
import com.melnerio.core.models.LastRecharge
import com.melnerio.topup_library.viewmodel.RechargeDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the last recharge on the IO dispatcher, starts collecting the cancel
 * URL for its customer subscription and stores the recharge in the UI state, then follows it as
 * stored.
 */
class LastRechargeLoader(private val viewModel: RechargeDetailViewModel) {

    suspend fun load() {
        // A null lastRecharge still reaches the state update below and clears rechargeDetails.
        val lastRecharge: LastRecharge? = withContext(Dispatchers.IO) {
            viewModel.mobileRechargeRepository.cancelRecharge(viewModel.rechargeId)
        }

        // Without a subscription id, no cancel URL collection starts.
        lastRecharge?.customerSubscriptionId?.let { subId ->
            val position = mapOf("customer_subscription_id" to subId)
            // This collection is launched in viewModelScope, so load returns without waiting for
            // it. It runs until the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.dataStoreRepository.getMobileRechargeCancelUrl()
                    .collectLatest(RechargeDetailUrlUpdater(viewModel, position, null) as suspend (String) -> Unit)
            }
        }

        viewModel._uiState.update {
            it.copy(rechargeDetails = lastRecharge)
        }

        // Stored again (the dashboard fetched anew, as once the page cancelled the auto top-up),
        // the recharge is shown as stored.
        lastRecharge?.productType?.let { type ->
            viewModel.mobileRechargeRepository.getMRLastRecharges(type).drop(1).collect {
                val stored = withContext(Dispatchers.IO) { viewModel.mobileRechargeRepository.cancelRecharge(viewModel.rechargeId) }
                viewModel._uiState.update { state -> state.copy(rechargeDetails = stored) }
            }
        }
    }
}
