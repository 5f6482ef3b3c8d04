/*
 * Streams the profile resources from the DataStore repository into a MainHomeCollector built with
 * the view model and 1.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.MainHomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the DataStore profile resources into a [MainHomeCollector].
 */
class HomeDataCollector(private val viewModel: MainHomeViewModel) {

    suspend fun collect() {
        // Equal consecutive values are skipped, so the collector sees only changes.
        viewModel.dataStoreRepository.userProfileDataStoreResources.distinctUntilChanged().collect(
            MainHomeCollector(viewModel, 1),
        )
    }
}
