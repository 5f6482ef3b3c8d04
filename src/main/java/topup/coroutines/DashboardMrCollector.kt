package topup.coroutines

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.lib_topup.viewmodels.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Collects the MR recharge subscriptions on the IO dispatcher into the dashboard state. */
class DashboardMrCollector(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        val upstream = viewModel.rechargeSubscriptionUseCase(MobileRechargeType.MR)
        val on = upstream.flowOn(Dispatchers.IO)
        // Mode 1 routes each emission as MR subscriptions.
        on.collect(DashboardStateCollector(viewModel, 1))
    }
}
