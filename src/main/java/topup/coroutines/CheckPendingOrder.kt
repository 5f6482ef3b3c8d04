/*
 * Syncs the stored pending order with the server: an order with both url and id is saved, no order
 * deletes the stored one, and an order missing either changes nothing.
 */
package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel

internal suspend fun checkPendingOrder(viewModel: MultipleProdDashboardViewModel) {
    viewModel.moreMenuRepository.getPendingOrder()?.let {
        val url = it.url
        val title = it.id
        if (url != null && title != null) {
            viewModel.dataStoreRepository.savePendingOrderUrl(url, title)
        }
    } ?: run {
        viewModel.dataStoreRepository.deletePendingOrder()
    }
    viewModel.pendingOrderLoading.value = false
}
