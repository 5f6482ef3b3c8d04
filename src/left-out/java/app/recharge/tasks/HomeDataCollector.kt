package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.MainHomeViewModel

/**
 * Collects the DataStore profile resources into a [MainHomeCollector].
 */
class HomeDataCollector(private val viewModel: MainHomeViewModel) {

    suspend fun collect() {
        // Collection suspends until the profile flow completes. Each emission goes to
        // MainHomeCollector with the selector 1.
        Va.M_2.g(viewModel.dataStoreRepository.getUserProfileDataStoreResources()).collect(
            MainHomeCollector(viewModel, 1),
        )
    }
}
