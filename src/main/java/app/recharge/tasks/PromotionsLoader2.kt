/*
 * Runs the country promotion use case for mobile recharge and returns the first value of its flow,
 * or null if there is none.
 */
package app.recharge.tasks

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.flow.firstOrNull

suspend fun PromotionsLoader2(viewModel: HomeProductsViewModel): Any? {
    val useCase = viewModel.countryPromotionUseCase
    val promotions = useCase(MobileRechargeType.MR)
    return promotions.firstOrNull()
}
