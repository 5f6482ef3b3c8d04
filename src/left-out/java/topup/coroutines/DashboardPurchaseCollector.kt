package topup.coroutines

import com.melnerio.lib_topup.viewmodels.DashboardViewModel
import kotlinx.coroutines.flow.asFlow

/** Collects the purchase resources into the dashboard state. */
class DashboardPurchaseCollector(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        // Mode 2 routes each emission as purchase resources.
        viewModel.dataStoreRepository.purchaseResources.asFlow()
            .collect(DashboardStateCollector(viewModel, 2))
    }
}
