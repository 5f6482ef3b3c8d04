package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.flow.first

/**
 * Reads the product id matching [RechargeViewmodel.productType] from the
 * DataStore and stores it in [RechargeViewmodel.productId].
 */
class ProductIdLoader(private val viewModel: RechargeViewmodel) {

    suspend fun load() {
        viewModel.productId =
            if (viewModel.productType == "mobile_recharge") {
                viewModel.dataStoreRepository.getMrProductID().first()
                    .toString()
            } else {
                viewModel.dataStoreRepository.getGiftCardsProductID().first()
                    .toString()
            }
    }
}
