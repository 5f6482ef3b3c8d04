package app.recharge.tasks

import app.di.StateCollector
import app.viewmodel.flows.MultiCaseCollector
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.topup_library.viewmodel.PromotionViewModel

/**
 * Loads the mobile recharge promotions and collects them into the view model.
 */
class PromotionsLoader(private val viewModel: PromotionViewModel) {

    suspend fun load() {
        val useCase = viewModel.useCase
        // Only MR promotions are requested. Results pass through a MultiCaseCollector with case 16
        // into a StateCollector with selector 14.
        useCase.repository.getPromotions(
            MobileRechargeType.MR,
        ).collect(MultiCaseCollector(StateCollector(viewModel, 14), 16, useCase))
    }
}
