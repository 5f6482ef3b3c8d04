/*
 * Maps each repository result for top-up bundles onto the view model state. Loading sets the
 * loading flag, errors set a message and may refresh the token, and successful payloads become
 * TopupBundle items appended to the list passed in. That list is the same object published as
 * state.bundles, so it accumulates across emissions.
 */
package topup.sim

import android.util.Log
import app.esim.TopupBundle
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimTopUpDataResponse
import com.melnerio.core.repositories.Result
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BundleCollector(
    private val viewModel: TopupTravelSimViewModel,
    private val bundles: MutableList<TopupBundle>,
) : FlowCollector<Result<SimTopUpDataResponse?>> {

    override suspend fun emit(result: Result<SimTopUpDataResponse?>) {
        val stateHolder = viewModel.state
        when (result) {
            is Result.Success -> {
                // A success with null data is ignored, leaving isLoading unchanged.
                val dto = result.data ?: return
                // Computed once so the mapping step below is skipped whenever one of the two error
                // branches ran; a status other than "failed" or "successful" still maps whatever
                // items are present.
                val alreadyHandled = dto.status == "failed" || (dto.status == "successful" && dto.data.isNullOrEmpty())
                if (dto.status == "failed") {
                    stateHolder.update {
                        it.copy(
                            errorMessage = "Oops, something went wrong. Please try again later.",
                            isLoading = false,
                        )
                    }
                } else if (dto.status == "successful" && dto.data.isNullOrEmpty()) {
                    stateHolder.update {
                        it.copy(errorMessage = "Topup bundles not available for this eSIM.", isLoading = false)
                    }
                }
                if (!alreadyHandled) {
                    val mapped = buildList {
                        // Each item becomes one TopupBundle: missing text fields default to empty,
                        // a missing sale defaults to 0.0, and a validityDays of "30" yields "30
                        // days".
                        dto.data?.forEach { item ->
                            val dvm = TopupBundle(
                                productId = item.productId.orEmpty(),
                                productType = item.productType.orEmpty(),
                                amountFormatted = item.amountMbFormatted.orEmpty(),
                                validityFormatted = item.validityDays.plus(" days"),
                                sale = item.sale ?: 0.0,
                                saleFormatted = item.saleFormatted.orEmpty(),
                                saleCurrencyCode = item.saleCurrencyCode.orEmpty(),
                                productIdentifier = item.productIdentifier,
                                simSubscriptionId = item.simSubscriptionId,
                            )
                            Log.d(
                                "TopupTravelSimViewModel",
                                "getTopupBundles: Product Identifier is ${item.productIdentifier}",
                            )
                            add(dvm)
                        }
                    }
                    bundles.addAll(mapped)
                    // Clears isLoading only on this path; the error branches clear it themselves.
                    stateHolder.update { it.copy(bundles = bundles, isLoading = false) }
                    Log.d("TopupTravelSimViewModel", "getTopupBundles: " + dto)
                }
            }

            is Result.Error -> {
                // A "401" code triggers a token refresh, and the error message is still shown
                // afterwards.
                if (result.code == "401") {
                    viewModel.dataStoreRepository.refreshToken()
                }
                val errorMessage = result.throwable?.message
                stateHolder.update { it.copy(errorMessage = errorMessage, isLoading = false) }
            }

            is Result.Loading -> stateHolder.update { it.copy(isLoading = true) }
        }
    }
}
