package app.recharge.tasks

import app.di.StateCollector
import com.melnerio.topup_library.viewmodel.RechargeViewmodel

/**
 * Collects the buy URL for the current product type (mobile recharge or
 * gift card) into a [StateCollector].
 */
class BuyUrlCollector(private val viewModel: RechargeViewmodel) {

    suspend fun collect() {
        // Any productType other than "mobile_recharge" uses the gift card buy URL.
        val isMr = viewModel.productType == "mobile_recharge"
        val flow =
            if (isMr) {
                viewModel.dataStoreRepository.getMRBuyUrl()
            } else {
                viewModel.dataStoreRepository.getGcBuyUrl()
            }
        // collect suspends for as long as the chosen flow keeps emitting.
        flow.collect(StateCollector(viewModel, 15))
    }
}
