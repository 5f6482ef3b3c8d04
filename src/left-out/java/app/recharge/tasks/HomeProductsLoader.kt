/*
 * Loads the home screen data for one category and writes it into the view model's UI state in a
 * single update. It first derives static products from the stored screens. For "mobile_recharge"
 * or "gift_card" it then fetches card content and base product lists on the IO dispatcher. Any
 * other category leaves both lists empty. Each result is cast to List<*>, so a non-list result
 * throws ClassCastException. The state changes only after every load finishes, so all four fields
 * change together.
 */
package app.recharge.tasks

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class HomeProductsLoader(
    private val viewModel: HomeProductsViewModel,
    private val category: String,
) {
    suspend operator fun invoke() {
        val products = Va.M_2.j(
            Va.C_2(
                viewModel.dataStoreRepository.getScreensFromDataStore(),
                viewModel,
                category,
                1,
            )
        ) as List<*>

        var cards: List<*> = emptyList<Any>()
        // Cards come from RechargeCardContent for mobile recharge and from the gift-card
        // promotions for gift cards.
        if (category == "mobile_recharge") {
            cards = withContext(Dispatchers.IO) {
                RechargeCardContent(viewModel).load()
            }
        } else if (category == "gift_card") {
            cards = withContext(Dispatchers.IO) {
                val useCase = viewModel.promotionUseCase
                val promotions = useCase.repository.getPromotions(MobileRechargeType.GC)
                Va.M_2.j(Va.r_2(promotions, useCase, 5)) as List<*>
            }
        }

        var baseProducts: List<*> = emptyList<Any>()
        // The flag passed to HomeProductsFlowMapper is 0 for mobile recharge and 1 for gift cards.
        if (category == "mobile_recharge") {
            baseProducts = withContext(Dispatchers.IO) {
                val updater = viewModel.productsRepository.getMobileRechargeProducts()
                Va.M_2.j(
                    HomeProductsFlowMapper(
                        updater,
                        viewModel,
                        0,
                    )
                ) as List<*>
            }
        } else if (category == "gift_card") {
            baseProducts = withContext(Dispatchers.IO) {
                val updater = viewModel.productsRepository.getGiftCardProducts()
                Va.M_2.j(
                    HomeProductsFlowMapper(
                        updater,
                        viewModel,
                        1,
                    )
                ) as List<*>
            }
        }

        // At most five cards are put into the state.
        val limitedCards = if (cards.size > 5) cards.subList(0, 5) else cards
        // The update function applies the copy atomically to the current state and retries if
        // another writer changed it in between. For example, with eight loaded cards only the
        // first five are stored.
        viewModel.uiState.update { current ->
            current.copy(
                topUpCardDataList = limitedCards,
                productList = baseProducts,
                selectedCategory = category,
                mStaticProducts = products,
            )
        }
    }
}
