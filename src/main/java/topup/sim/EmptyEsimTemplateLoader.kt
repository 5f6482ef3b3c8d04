/*
 * Reads the remote-config template name for the empty eSIM screen and stores it in the dashboard
 * UI state.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class EmptyEsimTemplateLoader(
    private val viewModel: DashboardViewModel,
) {
    suspend fun load() {
        // first() takes a single value, so later template changes are not picked up.
        val templateName =
            viewModel.dataStoreRepository
                .getRemoteConfigEmptyESimTemplate()
                .first()
        viewModel.uiState.update {
            it.copy(emptyScreenTemplateName = templateName)
        }
    }
}
