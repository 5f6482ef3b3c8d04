package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sets the loading flag, clears the loading use case and checks the pending order on the IO dispatcher. */
class MultipleProdLoadingReset(
    private val viewModel: MultipleProdDashboardViewModel
) {
    suspend fun run() {
        val loading = viewModel.loadingState
        // The loop retries until the flag is set to true, even when other writers are racing on
        // it.
        while (true) {
            val current = loading.value
            if (loading.compareAndSet(current, true)) break
        }
        viewModel.loadingUseCase.setLoading(false)
        // This launch is not tied to the caller's scope, so cancelling this coroutine does not
        // stop the pending order check.
        CoroutineScope(Dispatchers.IO).launch { CheckPendingOrder(viewModel).run() }
    }
}
