/*
 * Computes a top-up URL for one bundle and writes it into the view model state as topUpUrl.
 */
package topup.sim

import app.esim.TopupBundle
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class BuildTopUpUrl(
    private val viewModel: TopupTravelSimViewModel,
    private val bundle: TopupBundle,
) {
    suspend operator fun invoke() {
        // first() reads just the current stored value; a missing entry or buyUrl is passed on as
        // an empty string.
        val buyUrl = viewModel.dataStoreRepository.getBuyUrlDataStoreResources().first()?.buyUrl
        val url = viewModel.useful.getTopUpUrl(
            buyUrl.orEmpty(),
            bundle.productId,
            bundle.simSubscriptionId.orEmpty(),
            bundle.productIdentifier.orEmpty(),
            bundle.sale,
        )
        viewModel.state.update { it.copy(topUpUrl = url) }
    }
}
