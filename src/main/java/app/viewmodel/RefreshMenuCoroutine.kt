/*
 * A suspend function object that refreshes the more menu's pending-order state inside a coroutine
 * scope. isRefreshing stays true for the whole run, and the stored order is replaced or deleted
 * only while connected.
 */
package app.viewmodel

import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The more menu's refresh: asks the server whether an order still waits for payment and stores it
 * (or drops the stored one), which the banner follows, with the menu's rows and their badges; then
 * ends the shimmer. Offline, the stored
 * order is kept as it is. The continuation argument is the caller's and is not used.
 */
class RefreshMenuCoroutine(
    private val viewModel: MoreMenuViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing.value = true
        if (viewModel.isConnected.value) {
            // An order counts only when it has both a url and an id; if either is missing, the
            // stored order is deleted, just as when there is no order at all.
            val order = viewModel.moreMenuRepository.getPendingOrder()
            val url = order?.url
            val id = order?.id
            if (url != null && id != null) {
                viewModel.dataStoreRepository.savePendingOrderUrl(url, id)
            } else {
                viewModel.dataStoreRepository.deletePendingOrder()
            }
        }
        // isLoading is cleared on both the online and the offline path.
        viewModel.uiState.update { it.copy(isLoading = false) }
        // isRefreshing turns false last, after the state update.
        viewModel.isRefreshing.value = false
    }
}
