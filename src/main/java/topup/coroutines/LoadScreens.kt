/*
 * Takes the first screens value from the data store, stops listening, and copies it into the UI
 * state's screenItems.
 */
package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun loadScreens(viewModel: MultipleProdDashboardViewModel) {
    val screenItems = viewModel.dataStoreRepository.getScreensFromDataStore().first()
    viewModel.uiState.update { state -> state.copy(screenItems = screenItems) }
}
