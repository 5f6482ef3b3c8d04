/*
 * Tests MultipleProdDashboardViewModel with the shared AppTest component and server. One test sets
 * up an account with a paid and an unpaid gift card order and waits for the dashboard state; the
 * other calls the resend action with no connection. FirebaseSessionGuard runs as the outermost
 * rule (order 0). The view model is built by hand from component providers, each cast to its
 * concrete type, plus newly created helpers.
 */
package com.melnerio.lib_topup.viewmodels

import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core_ui.R
import com.melnerio.testing.AppTest
import com.melnerio.topup_library.viewmodel.FirebaseSessionGuard
import com.melnerio.topup_library.viewmodel.orderGiftCard
import com.melnerio.topup_library.viewmodel.signUp
import com.melnerio.topup_library.viewmodel.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import topup.RechargeHistoryUseCase
import topup.RechargeSubscriptionUseCase
import zenroria.SimHistoryUseCase
import zenroria.SimProductUseCase

@RunWith(RobolectricTestRunner::class)
class MultipleProdDashboardViewModelTest : AppTest() {
    @get:Rule(order = 0)
    val firebase = FirebaseSessionGuard()

    /**
     * A getter, so each use reads the component's current repository.
     */
    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl

    private fun viewModel() = MultipleProdDashboardViewModel(
        dataStore,
        component.mobileRechargeRepository.get() as MobileRechargeRepository,
        component.zenroRiaRepository.get() as ZenroRiaRepository,
        component.moreMenuRepository.get() as MoreMenuRepository,
        component.appDashboardRepository.get() as AppDashboardRepository,
        component.simHistoryUseCase.get() as SimHistoryUseCase,
        component.simProductUseCase.get() as SimProductUseCase,
        component.rechargeSubscriptionUseCase.get() as RechargeSubscriptionUseCase,
        component.rechargeHistoryUseCase.get() as RechargeHistoryUseCase,
        component.manageConnectivity.get() as ManageConnectivity,
        component.createUseful(),
        component.createGtmUtils(),
        component.createWriteLog(),
    )

    @Test
    fun showsTheAccountsGiftCardsAndPendingOrder() {
        // nanoTime gives each run a fresh e-mail, because the server reached through
        // AppTest.server outlives a single test.
        val email = "dash${System.nanoTime()}@example.com"
        signUp(email)
        val orderId = orderGiftCard(email, "bob@example.com")
        // Only the first order is paid. The second stays unpaid and becomes the pending order.
        AppTest.server.markPaid(orderId)
        orderGiftCard(email, "carl@example.com")
        // Loading the dashboard first fills the stored data the view model reads, such as the
        // account URL and the screen items.
        runBlocking { (component.appDashboardRepository.get() as AppDashboardRepository).load(false) }

        val vm = viewModel()
        // Polls until all five parts of the state are filled, since they are not set at the same
        // moment.
        waitUntil {
            val state = vm.uiState.value
            state.gcHistoryList.orEmpty().isNotEmpty() && state.pendingOrderId != null && state.userAccountUrl != null &&
                state.screenItems != null && state.appProducts.isNotEmpty()
        }
        val state = vm.uiState.value
        // Only the paid order appears in the gift card history.
        assertEquals(orderId, state.gcHistoryList!!.single().orderProductId)
        // Products come in a fixed order: mobile recharge, gift card, travel SIM.
        assertEquals(listOf(MobileRechargeType.MR, MobileRechargeType.GC, MobileRechargeType.TS), state.appProducts)
        assertTrue(state.pendingOrderUrl!!.contains("/checkout/order/"))
    }

    @Test
    fun resendOfflineShowsTheInternetError() {
        val vm = viewModel()
        // This test sets up no connection, so the resend sets the internet error flag and the
        // localized message.
        vm.resentResendClick("1", false, application)
        assertTrue(vm.uiState.value.showInternetError)
        assertEquals(application.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE), vm.uiState.value.alertErrorMessage)
    }
}
