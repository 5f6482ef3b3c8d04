/*
 * Records the current epoch-millisecond time through updateRatingDialogViewed in the data store.
 */
package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel

internal suspend fun updateLastSyncTime(viewModel: MultipleProdDashboardViewModel) {
    viewModel.dataStoreRepository.updateRatingDialogViewed(System.currentTimeMillis())
}
