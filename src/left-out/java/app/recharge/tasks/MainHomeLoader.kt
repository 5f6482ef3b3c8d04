package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.MainHomeViewModel

class MainHomeLoader(
    private val viewModel: MainHomeViewModel,
) {
    suspend operator fun invoke() {
        // The stored screens are read as a flow and collected until it completes, so this call
        // suspends as long as the flow runs.
        val stateFlow = Va.M_2.g(viewModel.dataStoreRepository.getScreensFromDataStore())
        stateFlow.collect(
            C.f_2(
                MainHomeCollector(viewModel, 0),
                24,
                viewModel,
            )
        )
    }
}
