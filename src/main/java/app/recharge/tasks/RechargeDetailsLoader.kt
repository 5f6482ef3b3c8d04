/*
 * Reacts to each recharge-detail result for one phone number. Only a success whose status is
 * "successful" and whose data is present changes anything, and it updates both storage and state.
 */
package app.recharge.tasks

import com.google.gson.Gson
import com.melnerio.core.datasources.remote.sources.MemberServicesResponse
import com.melnerio.core.repositories.Result
import com.melnerio.topup_library.viewmodel.RechargeDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches recharge details by phone number and applies the success payload
 * to [RechargeDetailViewModel._uiState]; errors are logged, and a 401 expires
 * the session first.
 */
class RechargeDetailsLoader(
    private val viewModel: RechargeDetailViewModel,
    private val phoneNumber: String,
    private val productId: String,
) {

    suspend fun load() {
        // load returns only when the repository flow completes, because collectLatest runs until
        // then.
        viewModel.mobileRechargeRepository
            .getRechargeDetails(phoneNumber)
            .collectLatest { result ->
                if (result is Result.Success<*>) {
                    // A payload of any other type becomes null, so the status check below fails
                    // and nothing is stored.
                    val response = result.data as? MemberServicesResponse
                    if (response?.status == "successful" &&
                        response.data != null
                    ) {
                        val data = response.data
                        data?.let {
                            // This scope is not tied to the view model, so load does not wait for
                            // these saves, and the UI state update below can happen before they
                            // finish.
                            CoroutineScope(Dispatchers.IO).launch {
                                viewModel.dataStoreRepository.saveCountryAndOperator(data.countryCode, data.operatorName)
                                // productData is stored as Gson JSON text.
                                val json: String = Gson().toJson(data.productData)
                                viewModel.dataStoreRepository.savePreselectedRechargeAccountFields(json)
                            }
                            viewModel._uiState.update {
                                it.copy(
                                    countryCode = data.countryCode,
                                    operatorName = data.operatorName,
                                    selectedProductType = productId,
                                )
                            }
                        }
                    }
                    // Every success stops here, even one without usable data, so only errors reach
                    // the logging below.
                    return@collectLatest
                }
                // Results that are neither success nor error are dropped.
                if (result !is Result.Error) return@collectLatest
                // Only the exact code "401" expires the session, and the error is still logged
                // afterwards.
                if (result.code == "401") viewModel.dataStoreRepository.expireSession()
                viewModel.logger.errorLog(
                    "getRechargeDetails: Response error code=" + result.code,
                    "RechargeDetailViewModel",
                )
            }
    }
}
