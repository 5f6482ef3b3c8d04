/*
 * Suspends until the repository emits a non-null account URL, takes only that first one and stores
 * it as userAccountUrl in the UI state.
 */
package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun loadMyAccountUrl(viewModel: MultipleProdDashboardViewModel) {
    val url = viewModel.moreMenuRepository.getMyAccountUrl().filterNotNull().first()
    viewModel.uiState.update { it.copy(userAccountUrl = url) }
}
