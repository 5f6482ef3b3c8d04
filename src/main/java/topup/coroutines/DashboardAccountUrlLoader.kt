package topup.coroutines

import com.melnerio.lib_topup.viewmodels.DashboardViewModel
import kotlinx.coroutines.flow.first

/** Reads the account URL and stores it in the recharge UI state. */
class DashboardAccountUrlLoader(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        // Only the first emitted URL is used, and the suspend lasts until one arrives.
        val accountUrl = viewModel.accountRepository.getMyAccountUrl().first()
        val state = viewModel.mrUiState
        // The loop retries until the copy is applied to the latest state, so concurrent updates to
        // other fields are kept.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(userAccountUrl = accountUrl))) break
        }
    }
}
