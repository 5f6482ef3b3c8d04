/*
 * Collects non-null user profile data store values for as long as the flow emits, handing each one
 * to a StateCollector built with the view model and 13.
 */
package app.recharge.tasks

import app.di.StateCollector
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.flow.filterNotNull

suspend fun OperatorFlowCollector(viewModel: HomeProductsViewModel) {
    viewModel.dataStoreRepository.userProfileDataStoreResources.filterNotNull().collect(
    StateCollector(viewModel, 13)
)
}
