/*
 * Builds the click handler once from values captured at creation. isExiting, preferenceManager and
 * the callbacks stay fixed in the closure, while appState is read at every click, so the online
 * check always uses the current connectivity.
 */
package app.topup.ui

import android.content.Context
import androidx.compose.runtime.State
import com.melnerio.core_ui.R
import com.melnerio.topup_library.viewmodel.MainHomeViewModel
import kotlinx.coroutines.flow.update

/**
 * The home header's profile click, the rule of ErrorStateAction's main home kind: while
 * [isExiting] is false [navigationAction] runs instead; otherwise, online ([appState]), the
 * account page [preferenceManager] goes to [navCallbacks], and offline the internet error shows.
 */
fun createErrorStateAction(
    isExiting: Boolean,
    context: Context,
    navCallbacks: (String) -> Unit,
    navigationAction: () -> Unit,
    appState: State<Boolean>,
    preferenceManager: String?,
    viewModel: MainHomeViewModel,
): () -> Unit = {
    if (!isExiting) {
        navigationAction()
    } else if (appState.value) {
        // A null route makes an online click do nothing.
        preferenceManager?.let { navCallbacks(it) }
    } else {
        val message = context.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
        viewModel.logger.log("Set error state message=$message", "MainHomeViewModel")
        // Both fields are set in a single update, so the alert flag and its message always change
        // together.
        viewModel.uiState.update { it.copy(showInternetError = true, alertErrorMessage = message) }
    }
}
