package topup.coroutines

import com.melnerio.core.repositories.Result
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Fetches the details for [code] on the IO dispatcher, reports each successful result
 * back to the details use case, then hides the delete SIM dialog.
 */
class MultipleProdLoadDetails(
    private val viewModel: MultipleProdDashboardViewModel,
    private val code: String
) {
    suspend fun run() {
        // Only the call that creates the flow runs on IO. The emissions are collected in the
        // caller's context.
        val fetchFlow = withContext(Dispatchers.IO) {
            viewModel.detailsUseCase.fetch(code)
        }
        // When a new value arrives, the previous handler is cancelled. Only results of type
        // Success notify the use case.
        fetchFlow.collectLatest {
            t -> if(t is Result.Success<*>) {
                viewModel.detailsUseCase.onResultSuccess(code)
            }
        }
        // This runs only after the fetch flow completes, so a flow that never ends keeps the
        // dialog shown.
        val state = viewModel.uiState
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(shouldShowDeleteSimDialog = false))) break
        }
    }
}
