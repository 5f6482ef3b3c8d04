package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.RechargeViewmodel

/**
 * Reads the product id matching [RechargeViewmodel.productType] from the
 * DataStore and stores it in [RechargeViewmodel.productId].
 */
class ProductIdLoader(private val viewModel: RechargeViewmodel) {

    suspend fun load() {
        viewModel.productId =
            if (viewModel.productType == "mobile_recharge") {
                Va.M_2.j(viewModel.dataStoreRepository.getMrProductID())
                    .toString()
            } else {
                Va.M_2.j(viewModel.dataStoreRepository.getGiftCardsProductID())
                    .toString()
            }
    }
}
