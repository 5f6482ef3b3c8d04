/*
 * Starts a top-up bundle load for a subscriber identity, collecting the repository flow into a
 * BundleCollector with a fresh empty list.
 */
package topup.sim

import app.esim.TopupBundle
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel

internal class FetchTopupBundles(
    private val viewModel: TopupTravelSimViewModel,
    private val subscriberIdentity: String,
) {
    suspend operator fun invoke() {
        val bundles = mutableListOf<TopupBundle>()
        viewModel.repository.getTopupBundles(subscriberIdentity).collect(
            BundleCollector(viewModel, bundles),
        )
    }
}
