package com.melnerio.lib_topup.viewmodels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.topup.ui.ratingBottomSheetContent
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @get:Rule(order = 1)
    val compose = createComposeRule()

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
    fun showsTheAccountsDashboardAndResendStoresTheOrdersDetails() {
        val email = "dash${System.nanoTime()}@example.com"
        signUp(email)
        val orderId = orderGiftCard(email, "bob@example.com")
        AppTest.server.markPaid(orderId)
        orderGiftCard(email, "carl@example.com")
        runBlocking { (component.appDashboardRepository.get() as AppDashboardRepository).load(false) }

        val vm = viewModel()
        waitUntil {
            val state = vm.uiState.value
            state.gcHistoryList.orEmpty().isNotEmpty() && state.pendingOrderId != null && state.userAccountUrl != null &&
                state.screenItems != null && state.appProducts.isNotEmpty()
        }
        val state = vm.uiState.value
        assertEquals(orderId, state.gcHistoryList!!.single().orderProductId)
        assertEquals(listOf(MobileRechargeType.MR, MobileRechargeType.GC), state.appProducts)
        assertTrue(state.pendingOrderUrl!!.contains("/checkout/order/"))

        vm.resentResendClick(orderId, true, application)
        waitUntil { vm.uiState.value.operatorName != null }
        assertEquals("US", vm.uiState.value.countryCode)
        waitUntil { runBlocking { dataStore.getPreselectedRechargeAccountFields().first() }?.contains("bob@example.com") == true }
        assertEquals("Amazon.com", runBlocking { dataStore.getSelectedOperator().first() })
    }

    @Test
    fun resendOfflineShowsTheInternetError() {
        val vm = viewModel()
        vm.resentResendClick("1", false, application)
        assertTrue(vm.uiState.value.showInternetError)
        assertEquals(application.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE), vm.uiState.value.alertErrorMessage)
    }

    @Test
    fun noToTheReviewPromptClosesItAndStoresWhenItWasSeen() {
        val vm = viewModel()
        vm.setShowReviewDialog(true)
        val icon = application.getDrawable(R.drawable.mr_icon)
        // In a sheet the content scrolls; so here, the icon then taking no more than its own size.
        compose.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { ratingBottomSheetContent(icon, vm, application) } }
        compose.onNodeWithText(application.getString(R.string.review_dialog_no)).performClick()
        assertFalse(vm.uiState.value.showInAppReviewDialog)
        waitUntil { runBlocking { dataStore.getRatingDialogViewedDate().first() } > 0 }
    }
}
