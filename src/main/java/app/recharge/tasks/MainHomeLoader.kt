package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.MainHomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MainHomeLoader(
    private val viewModel: MainHomeViewModel,
) {
    suspend operator fun invoke() {
        // The stored screens are read as a flow and collected until it completes, so this call
        // suspends as long as the flow runs.
        val stateFlow = viewModel.dataStoreRepository.getScreensFromDataStore().distinctUntilChanged()
        // The products of the first explore section go on to the collector.
        stateFlow.map { screens -> screens?.explore?.firstOrNull()?.exploreHomeProducts }.collect(
                MainHomeCollector(viewModel, 0),
        )
    }
}
