/*
 * Keeps the UI state in step with the stored user profile: each non-null emission copies the
 * reseller's country list and product URL, then the user's recharge country, operator and operator
 * id, into the state.
 */
package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun observeDataStore(viewModel: MultipleProdDashboardViewModel) {
    viewModel.dataStoreRepository.getUserProfileDataStoreResources()
        .filterNotNull()
        .collect { result ->
            result?.data?.let { userProfile ->
                userProfile.reseller?.let { reseller ->
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        listOfCountries = reseller.countryList,
                        productUrl = reseller.product.productUrl,
                    )
                }

                // Reseller and profile are applied independently, so a missing one leaves its
                // fields unchanged.
                userProfile.profile?.let { user ->
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        rechargeCountry = user.rechargeCountry,
                        rechargeOperator = user.rechargeOperator,
                        operatorIdPrefs = user.operatorId.toString()
                    )
                }
            }
        }
}
