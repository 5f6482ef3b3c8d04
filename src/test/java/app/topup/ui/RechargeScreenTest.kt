package app.topup.ui

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.testing.FirebaseSessionsGuard
import app.testing.goOnline
import app.testing.loadDashboard
import app.testing.signUp
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.ManageNumbers
import com.melnerio.testing.AppTest
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RechargeScreenTest : AppTest() {
    @get:Rule(order = 0)
    val sessions = FirebaseSessionsGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun operatorNumberAndBundleOpenTheCheckout() {
        application.goOnline()
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        component.signUp("omar@example.com")
        component.loadDashboard()
        runBlocking { dataStore.setSelectedCountryCode("CU") }
        val vm = RechargeViewmodel(
            SavedStateHandle(mapOf("productType" to "mobile_recharge")), dataStore,
            component.countriesRepository.get() as CountriesRepository,
            component.mobileRechargeRepository.get() as MobileRechargeRepository,
            component.createUseful(), ManageNumbers(), component.createWriteLog(),
            component.manageConnectivity.get() as ManageConnectivity,
        )
        val checkout = mutableListOf<String>()
        compose.setContent {
            RechargeScreen(vm, true, {}, {}, {}, {}, { checkout += it })
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Cubacel").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Cubacel").performClick()
        compose.onNodeWithText("Cubacel Top-up").performClick()
        // The sub-operator's fields come in a coroutine, with the form scrolled to them.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("51234567")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("20.00 USD"))
        compose.onNodeWithText("20.00 USD").performClick()
        compose.onNodeWithText("Continue").performClick()
        // The operator tells the recipient by SMS or e-mail: the sheet asks first.
        compose.onNodeWithText("Let the recipient know about the recharge").assertExists()
        compose.onAllNodesWithText("Continue")[1].performClick()

        val url = URLDecoder.decode(checkout.single(), "UTF-8")
        assertTrue(url, url.contains("\"product_data[number]\":\"+5351234567\"") && url.contains("\"quantity\":\"20.00\""))
    }
}
