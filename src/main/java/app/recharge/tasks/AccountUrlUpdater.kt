package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.MainHomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Reads the account URL and writes it onto [MainHomeViewModel._uiState].
 */
class AccountUrlUpdater(private val viewModel: MainHomeViewModel) {

    /**
     * The URL passes through distinctUntilChanged and then first before it is stored. Only the
     * account URL is replaced.
     */
    suspend fun update() {
        val url = viewModel.accountRepository.getMyAccountUrl().distinctUntilChanged().first()
        viewModel._uiState.update { it.copy(userAccountUrl = url) }
    }
}
