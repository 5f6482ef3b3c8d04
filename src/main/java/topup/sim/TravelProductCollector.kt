/*
 * Loads a product through the view model each time the stored travel product ID changes; repeated
 * equal IDs are skipped.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal class TravelProductCollector(
    private val viewModel: ProductViewModel,
) {
    suspend fun collect() {
        viewModel.dataStoreRepository
            .getTravelProductId()
            .distinctUntilChanged()
            .collect { productId -> viewModel.loadProduct(productId) }
    }
}
