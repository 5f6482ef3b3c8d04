package topup.coroutines

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.lib_topup.viewmodels.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Collects the GC recharge history on the IO dispatcher into the dashboard state. */
class DashboardMobileRechargeCollector(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        val upstream = viewModel.rechargeHistoryUseCase(MobileRechargeType.GC)
        // Only the upstream work moves to IO. The collector still runs in the caller's context.
        val on = upstream.flowOn(Dispatchers.IO)
        // Mode 0 routes each emission as GC recharge history.
        on.collect(DashboardStateCollector(viewModel, 0))
    }
}
