package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel

/** Collects the pending order resources into the dashboard state. */
class MultipleProdPendingOrderCollector(
    private val viewModel: MultipleProdDashboardViewModel
) {
    /**
     * This suspends for as long as the pending order flow keeps emitting. Collector mode 4 selects
     * the handling for pending orders.
     */
    suspend fun run() {
        viewModel.dataStoreRepository.getPendingOrderDataStoreResources()
            .collect(MultipleProdStateCollector(viewModel, 4))
    }
}
