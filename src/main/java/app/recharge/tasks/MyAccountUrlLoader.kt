/*
 * Waits for the first non-null account URL from the account repository and stores it as the user
 * account URL in the UI state.
 */
package app.recharge.tasks

import com.melnerio.core.repositories.myAccountUrl
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

suspend fun MyAccountUrlLoader(viewModel: HomeProductsViewModel) {
    val value = viewModel.accountRepository.myAccountUrl.filterNotNull().firstOrNull()
    viewModel.uiState.update {
        it.copy(
            userAccountUrl = value
        )
    }
}
