/*
 * Fetches the user account URL and stores it in the dashboard UI state.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class MyAccountUrlLoader(
    private val viewModel: DashboardViewModel,
) {
    suspend fun load() {
        // Only the first emitted URL is used, so later changes never reach the state.
        val url =
            viewModel.moreMenuRepository
                .getMyAccountUrl()
                .distinctUntilChanged()
                .first()
        viewModel.uiState.update {
            it.copy(userAccountUrl = url)
        }
    }
}
