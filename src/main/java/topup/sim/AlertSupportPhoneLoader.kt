/*
 * Keeps the home screen's support banner flag in step with the stored alert-support-phone status,
 * copying each emitted value into the view model's UI state while the collection runs.
 */
package topup.sim

import com.melnerio.library_mobile_sim.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class AlertSupportPhoneLoader(
    private val viewModel: HomeViewModel,
) {
    suspend fun load() {
        viewModel.dataStoreRepository
            .getAlertSupportPhoneStatus()
            .collectLatest {
                viewModel.uiState.update { state ->
                    state.copy(showAlertSupportBanner = it)
                }
            }
    }
}
