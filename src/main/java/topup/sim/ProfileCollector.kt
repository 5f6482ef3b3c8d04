/*
 * Feeds each distinct stored user profile to HomeStateCollector as kind 1, which copies the
 * picture and names into home state.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ProfileCollector(
    private val viewModel: HomeViewModel,
) {
    suspend fun collect() {
        viewModel.dataStoreRepository.userProfileDataStoreResources
            .distinctUntilChanged()
            .collect(HomeStateCollector(viewModel, 1))
    }
}
