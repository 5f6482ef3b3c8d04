/*
 * Prepares the home screen. It logs the current first name and clears the stored selected country
 * code. It then keeps the region tabs filled from the popular-destinations use case.
 */
package topup.sim

import android.util.Log
import com.melnerio.library_mobile_sim.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class HomeInitializer(
    private val viewModel: HomeViewModel,
) {
    suspend fun initialize() {
        Log.d("HomeViewModel", "First name: ${viewModel.uiState.value.firstName} ")

        viewModel.dataStoreRepository.setSelectedCountryCode("")

        viewModel.getPopularDestinationsUseCase()
            .collectLatest {
                // Failed results are ignored, so the tabs keep their previous value.
                it.onSuccess { countries ->
                    viewModel.uiState.update { state ->
                        state.copy(regionTabs = countries)
                    }
                }
            }
    }
}
