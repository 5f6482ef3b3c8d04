/*
 * Persists recharge details in the data store: country code and operator name first, then the
 * account fields serialized to a JSON string with Gson.
 */
package topup.coroutines

import com.google.gson.Gson
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.RechargeDetailsData
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel

internal suspend fun submitRechargeDetails(viewModel: MultipleProdDashboardViewModel, data: RechargeDetailsData) {
    viewModel.dataStoreRepository.saveCountryAndOperator(
        data.countryCode,
        data.operatorName
    )
    viewModel.dataStoreRepository.savePreselectedRechargeAccountFields(
        Gson()
            .toJson(data.accountFields)
    )
}
