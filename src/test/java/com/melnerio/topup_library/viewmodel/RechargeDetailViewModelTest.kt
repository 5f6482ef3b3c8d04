/*
 * Robolectric tests of RechargeDetailViewModel, which shows a past recharge by the orderId in its
 * SavedStateHandle and can resend it. Each online test first places a gift card order on the
 * backend with orderGiftCard. It then saves a LastRechargeDto for that order in the mobile
 * recharge repository. Resending goes through selectProduct, after which the tests expect the
 * country and operator in uiState and the country code and account fields in the data store.
 * loadRechargeDetail then hands the product type to its callback once a country is given. The
 * other tests cover the offline branch and an expired session.
 */
package com.melnerio.topup_library.viewmodel

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.topup.ui.RechargeDetailContent
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LastRechargeDto
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core_ui.R
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RechargeDetailViewModelTest : AppTest() {
    @get:Rule(order = 0)
    val firebase = FirebaseSessionGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * orderId enters through SavedStateHandle, as a route argument would, and the other
     * dependencies are the component's shared instances.
     */
    private fun viewModel(orderId: String) = RechargeDetailViewModel(
        SavedStateHandle(mapOf("orderId" to orderId)),
        component.dataStoreRepository.get() as DataStoreRepositoryImpl,
        component.mobileRechargeRepository.get() as MobileRechargeRepository,
        component.manageConnectivity.get() as ManageConnectivity,
        component.createUseful(),
        component.createWriteLog(),
    )

    @Test
    fun showsTheRechargeAndResendStoresItsCountryOperatorAndFields() {
        signUp("detail@example.com")
        val orderId = orderGiftCard("detail@example.com", "bob@example.com")
        val repository = component.mobileRechargeRepository.get() as MobileRechargeRepository
        runBlocking {
            // The saved entry links the order id to the receiver, country and operator the screen
            // shows, and MobileRechargeRepository type GC marks it as a gift card.
            repository.saveLastRechargeItems(listOf(LastRechargeDto(orderProductId = orderId, rechargedNumber = "bob@example.com",
                countryCode = "US", operatorName = "Amazon.com", productType = MobileRechargeType.GC)))
        }
        val vm = viewModel(orderId)
        // The sentinel is neither null nor a product type, so a callback that passes null can be
        // told apart from no call at all.
        var opened: Any? = "nothing"

        // With no country yet, this call starts the detail load that the poll below waits for.
        vm.loadRechargeDetail(null) { opened = it }
        waitUntil { vm.uiState.value.rechargeDetails != null }
        assertEquals("bob@example.com", vm.uiState.value.rechargeDetails!!.rechargedNumber)

        var productType: String? = null
        // The last argument is the online flag; the offline test passes false to reach the error
        // branch.
        vm.selectProduct(application, "gift_card", orderId, true) { productType = it }
        waitUntil { vm.uiState.value.countryCode != null }
        assertEquals("gift_card", productType)
        assertEquals("Amazon.com", vm.uiState.value.operatorName)
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        // The account fields get their own poll because they may be written after countryCode
        // appears; first() reads each flow's current value.
        waitUntil { runBlocking { dataStore.getPreselectedRechargeAccountFields().first() } != null }
        assertEquals("US", runBlocking { dataStore.getSelectedCountryCode().first() })
        assertTrue(runBlocking { dataStore.getPreselectedRechargeAccountFields().first() }!!.contains("bob@example.com"))

        // The country now known, the screen's effect opens the recharge of that product type.
        vm.loadRechargeDetail(vm.uiState.value.countryCode) { opened = it }
        // No wait comes before this check, so the callback must have run synchronously within
        // loadRechargeDetail.
        assertEquals("gift_card", opened)
    }

    @Test
    fun resendOnTheScreenOpensTheRechargeOfTheOrder() {
        // The screen receives no online flag, so the shadowed network must report internet access
        // before it is drawn.
        goOnline()
        val email = "screen${System.nanoTime()}@example.com"
        signUp(email)
        val orderId = orderGiftCard(email, "dan@example.com")
        runBlocking {
            (component.mobileRechargeRepository.get() as MobileRechargeRepository).saveLastRechargeItems(listOf(LastRechargeDto(
                orderProductId = orderId, rechargedNumber = "dan@example.com", productType = MobileRechargeType.GC)))
        }
        val vm = viewModel(orderId)
        var opened: Any? = null
        var productType: String? = null
        // The third callback is left empty in this test.
        compose.setContent { RechargeDetailContent({ opened = it }, { productType = it }, {}, vm) }
        waitUntil { vm.uiState.value.rechargeDetails != null }
        // The receiver's text exists only once the details have reached uiState, which the poll
        // above ensured.
        compose.onNodeWithText("dan@example.com").assertExists()
        compose.onNodeWithText(application.getString(R.string.ONEAPP_RESEND_RECHARGE_LABEL)).performClick()
        // The details come back on the main looper, which the compose clock does not run by itself.
        waitUntil { vm.uiState.value.countryCode != null }
        // compose.waitUntil advances the compose clock so that the screen's effect can call the
        // open callback.
        compose.waitUntil(20_000) { opened != null }
        assertEquals("gift_card", opened)
        assertEquals("gift_card", productType)
    }

    @Test
    fun resendOfflineShowsTheInternetError() {
        val vm = viewModel("1")
        // The product-type callback throws if it is called, so the test fails should the offline
        // branch go on to select a product.
        vm.selectProduct(application, "mobile_recharge", "1", false) { throw AssertionError("no product type offline") }
        assertTrue(vm.uiState.value.showInternetError)
        assertEquals(application.getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE), vm.uiState.value.alertErrorMessage)
        vm.hideErrorDialog()
        assertEquals(false, vm.uiState.value.showInternetError)
    }

    @Test
    fun anExpiredSessionIsEndedWhenTheDetailsAreAsked() {
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        val token = signUp("expired@example.com")
        // The token stays in the app's preferences but the server now refuses it, so the next
        // request meets an expired session.
        server.expireSession(token)
        val vm = viewModel("1")
        vm.selectProduct(application, "mobile_recharge", "1", true) {}
        // The sessionExpired preference defaults to false; the poll waits for the app to set it.
        waitUntil { runBlocking { dataStore.getPreference(DataStoreRepositoryImpl.PreferencesKeys.sessionExpired, false).first() } }
        // A refused session brings no details, so countryCode stays null.
        assertEquals(null, vm.uiState.value.countryCode)
    }
}
