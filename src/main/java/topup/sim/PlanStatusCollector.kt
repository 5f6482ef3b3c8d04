/*
 * Keeps the dashboard's plan-active flag in step with the stored user profile for as long as the
 * collection runs.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

internal class PlanStatusCollector(
    private val viewModel: DashboardViewModel,
) {
    suspend fun collect() {
        viewModel.dataStoreRepository.userProfileDataStoreResources
            .distinctUntilChanged()
            .collect { account ->
                viewModel.uiState.update {
                    // A null profile or a null profileActive counts as an inactive plan.
                    it.copy(isPlanActive = account?.profileActive ?: false)
                }
            }
    }
}
