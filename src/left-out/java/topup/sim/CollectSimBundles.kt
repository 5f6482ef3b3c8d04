/*
 * Collects the repository's bundle flow for one ICCID into a MultiCaseCollector built from the
 * view model and the caller's list.
 */
package topup.sim

import app.esim.TopupBundle
import app.viewmodel.flows.MultiCaseCollector
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel

internal class CollectSimBundles(
    private val iccid: String,
    private val viewModel: TopupTravelSimViewModel,
    private val bundles: ArrayList<TopupBundle>,
) {
    suspend operator fun invoke() {
        // An empty ICCID skips the repository call entirely.
        if (iccid.isNotEmpty()) {
            viewModel.repository.getSimBundles(iccid).collect(
                MultiCaseCollector(viewModel, bundles),
            )
        }
    }
}
