/*
 * Looks up the eSIM subscription for a nullable ICCID and feeds each emission to a
 * MultiCaseCollector that wraps a StateCollector and a SubscriptionCollector.
 */
package topup.sim

import app.di.StateCollector
import app.viewmodel.flows.MultiCaseCollector
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel

internal class LoadSubscription(
    private val viewModel: TopupTravelSimViewModel,
    private val iccid: String?,
) {
    suspend operator fun invoke() {
        // A null ICCID means no lookup and no state change.
        if (iccid != null) {
            viewModel.repository.getESimSubscriptionByIccid(iccid).collect(
                MultiCaseCollector(
                    StateCollector(viewModel, 12),
                    SubscriptionCollector(viewModel),
                ),
            )
        }
    }
}
