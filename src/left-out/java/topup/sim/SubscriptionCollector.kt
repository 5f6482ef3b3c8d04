/*
 * Turns each non-null subscription emission into a bundle load for that subscription's SIM id.
 */
package topup.sim

import androidx.lifecycle.viewModelScope
import app.esim.TopupBundle
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SubscriptionCollector(
    private val viewModel: TopupTravelSimViewModel,
) : FlowCollector<SimSubscriptionEntity?> {
    override suspend fun emit(subscription: SimSubscriptionEntity?) {
        // A null subscription or a null simId returns early without launching anything.
        val iccid = subscription?.simId ?: return
        // Launched rather than awaited, so emit returns at once; each emission gets its own job
        // and its own empty list.
        viewModel.viewModelScope.launch {
            val bundles = arrayListOf<TopupBundle>()
            CollectSimBundles(iccid, viewModel, bundles).invoke()
        }
    }
}
