package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.MainHomeViewModel
import kotlinx.coroutines.flow.update

/**
 * Reads the account URL and writes it onto [MainHomeViewModel._uiState].
 */
class AccountUrlUpdater(private val viewModel: MainHomeViewModel) {

    /**
     * The URL passes through Va.M_2.g and then Va.M_2.j before it is stored. Only accountUrl is
     * replaced.
     */
    suspend fun update() {
        val url = Va.M_2.j(Va.M_2.g(viewModel.accountRepository.getMyAccountUrl()))
        viewModel._uiState.update { it.copy(accountUrl = url) }
    }
}
