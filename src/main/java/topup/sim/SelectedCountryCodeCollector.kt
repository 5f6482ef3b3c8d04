/*
 * Feeds each distinct stored selected country code to HomeStateCollector as kind 0, which resolves
 * it to a country in home state.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal class SelectedCountryCodeCollector(
    private val viewModel: HomeViewModel,
) {
    suspend fun collect() {
        viewModel.dataStoreRepository
            .getSelectedCountryCode()
            .distinctUntilChanged()
            .collect(HomeStateCollector(viewModel, 0))
    }
}
