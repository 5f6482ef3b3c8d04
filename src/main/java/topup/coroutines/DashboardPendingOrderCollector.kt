package topup.coroutines

import com.melnerio.lib_topup.viewmodels.DashboardViewModel

/** Collects the pending order resources into the dashboard state. */
class DashboardPendingOrderCollector(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        // Mode 3 routes each emission as pending order resources.
        viewModel.dataStoreRepository.getPendingOrderDataStoreResources()
            .collect(DashboardStateCollector(viewModel, 3))
    }
}
