package com.melnerio.library_mobile_sim

import android.app.Activity
import android.content.ClipboardManager
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.Result
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.Useful
import com.melnerio.testing.AppScreenTest
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The travel eSIM jobs, each started from MainActivityMR through the graph against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class TravelSimJobsTest : AppScreenTest() {
    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl
    private val zenroRia get() = component.zenroRiaRepository.get() as ZenroRiaRepository
    /**
     * Unique for each test instance, so accounts on the shared server do not collide.
     */
    private val email = "esim-${UUID.randomUUID()}@example.com"

    /** An account, signed in, with the dashboard (and its travel SIM product) loaded. */
    private fun signUp() = runBlocking {
        val auth = component.authenticationRepository.get() as AuthenticationRepository
        auth.createAccount(RequestGeneral("createCustomer", listOf(email, "secret1", "Ana", "Diaz", "USD", "0", "en", null, null, null, null)))
            .first { it is Result.Success }
        (component.appDashboardRepository.get() as AppDashboardRepository).load(true)
        // The dashboard stores the travel product in the background, so buying before this wait
        // would find no product id.
        waitUntil("travel SIM product stored") { runBlocking { dataStore.getTravelProductId().first().isNotEmpty() } }
    }

    /** A new eSIM with [plan], bought at the stand-in checkout and paid; returns it as stored. */
    private fun buyEsim(plan: String, price: Double) = runBlocking {
        val buyUrl = dataStore.getBuyUrlDataStoreResources().first().buyUrl!!
        val url = Useful(application).getTopUpUrl(buyUrl, dataStore.getTravelProductId().first(), "", plan, price)
        // Opening the URL creates the order, and the newest order for the e-mail is then paid.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
        server.markPaid(server.orders(email).last().id)
        (component.appDashboardRepository.get() as AppDashboardRepository).load(true)
        waitUntil("eSIM stored") { runBlocking { zenroRia.getESimSubscriptions().first().isNotEmpty() } }
        // single() relies on this account owning only the eSIM just bought.
        zenroRia.getESimSubscriptions().first().single().simSubscription
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null if there is
     * none.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /** The URL the app's web view screen loaded, once it shows one. */
    private fun webViewUrl(): String {
        var url: String? = null
        waitUntil("web view") {
            // The web view is a platform view, not a Compose node. It is found on the activity,
            // and its last loaded URL is read through its shadow.
            scenario!!.onActivity { url = it.window.decorView.webView()?.let { view -> shadowOf(view).lastLoadedUrl } }
            url != null
        }
        return url!!
    }

    @Test
    fun aDestinationFromHomeLeadsToAPlanAndItsBuyUrlInTheWebView() {
        signUp()
        goOnline()
        launch()
        waitForText("Travel eSIM")
        compose.onNodeWithText("Travel eSIM").performScrollTo().performClick()
        waitForText("Where are you going?")
        waitForText("From")
        // Matches the destination card that holds both the country and a "From" price, not a tab
        // or a heading.
        compose.onNode(hasText("Spain") and hasText("From")).performScrollTo().performClick()
        // Waits until the operator's three plans are listed, then opens the first, the plan the
        // URL check expects.
        waitUntil("three Orange plans") { compose.onAllNodesWithText("Orange").fetchSemanticsNodes().size == 3 }
        compose.onAllNodesWithText("Orange")[0].performClick()
        waitForText("Buy now")
        compose.onNodeWithText("Buy now").performClick()
        val url = webViewUrl()
        // Passing url as the message shows the actual value if the check fails.
        assertTrue(url, url.startsWith(server.baseUrl + "checkout") && url.contains("ES_1GB_7D"))
    }

    @Test
    fun aRegionTabOfTheTravelSimHomeShowsItsDestinations() {
        // There is no signUp here, so the travel home is shown to a guest.
        goOnline()
        launch()
        waitForText("Travel eSIM")
        compose.onNodeWithText("Travel eSIM").performScrollTo().performClick()
        waitForText("From")
        // The first tab (the local destinations) shows; Europe's regional plans show on its tab
        compose.onNode(hasText("Europe") and hasText("From")).assertDoesNotExist()
        // hasClickAction selects the tab itself rather than any text that mentions Europe.
        compose.onNode(hasText("Europe") and hasClickAction()).performScrollTo().performClick()
        waitUntil("Europe's plans") { compose.onAllNodes(hasText("Europe") and hasText("From")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun offlineThePlansShowTheConnectionError() {
        signUp()
        // goOnline is not called, so the plans screen opened by the deep link has no connection.
        launch("mobilerecharge://app/buy/travel_sim/Spain")
        waitForText("No internet connection", substring = true)
        // No plan cards are rendered alongside the error.
        compose.onNodeWithText("Orange").assertDoesNotExist()
    }

    @Test
    fun aTopUpBundleOpensItsUrl() {
        signUp()
        val sim = buyEsim("ES_1GB_7D", 4.5)
        goOnline()
        launch("mobilerecharge://app/topup_travel_sim/${sim.iccid}")
        // The 3 GB bundle's price, 9.00 USD, shows that the bundle list has loaded.
        waitForText("9.00 USD")
        compose.onNodeWithText("3 GB").performScrollTo().performClick()
        waitForText("Top up 9.00 USD")
        compose.onNodeWithText("Top up 9.00 USD").performClick()
        val url = webViewUrl()
        // The top-up URL must carry both the chosen plan and the eSIM's subscription id.
        assertTrue(url, url.contains("ES_3GB_30D") && url.contains(sim.simSubscriptionId!!))
    }

    @Test
    fun aRegionalEsimsTopUpListsTheCountriesItCovers() {
        signUp()
        // A regional plan, so the top-up screen lists the five countries it covers.
        val sim = buyEsim("EU_5GB_30D", 18.0)
        goOnline()
        launch("mobilerecharge://app/topup_travel_sim/${sim.iccid}")
        waitForText("5 countries included")
        compose.onNodeWithText("5 countries included").performScrollTo().performClick()
        waitForText("FR")
    }

    /** Taps the install button and answers the system's eSIM activation with [result]. */
    private fun activate(result: Int) {
        waitForText("Install travel eSIM")
        compose.onNodeWithText("Install travel eSIM").performClick()
        scenario!!.onActivity {
            // The install button starts an activity for a result. The shadow returns that intent
            // and delivers result as if the system had answered.
            val activation = shadowOf(it).nextStartedActivityForResult
            assertEquals(EuiccManager.ACTION_START_EUICC_ACTIVATION, activation.intent.action)
            shadowOf(it).receiveResult(activation.intent, result, null)
        }
    }

    @Test
    fun aCancelledInstallationShowsTheFailure() {
        signUp()
        val sim = buyEsim("ES_1GB_7D", 4.5)
        // The eSIM manager is enabled before launch, and the test expects the install flow to
        // reach the activation request.
        shadowOf(application.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        launch("mobilerecharge://app/install_travel_sim/${sim.simId}")
        activate(Activity.RESULT_CANCELED)
        waitForText("Something went wrong", substring = true)
        // A cancelled activation shows the error, and no Success text appears.
        compose.onNodeWithText("Success").assertDoesNotExist()
    }

    @Test
    fun installationReportsTheActivationAndCopiesTheManualValues() {
        signUp()
        val sim = buyEsim("ES_1GB_7D", 4.5)
        shadowOf(application.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        launch("mobilerecharge://app/install_travel_sim/${sim.simId}")
        activate(Activity.RESULT_OK)
        // The analytics event is found in the log under the GtmUtils tag.
        waitUntil("installed event") { ShadowLog.getLogsForTag("GtmUtils").any { it.msg.contains("eSIM_installed") } }
        waitForText("Success")

        compose.onNodeWithText("Or follow the instructions", substring = true).performClick()
        // The manual instructions show the server address and the activation code, each with a
        // copy button.
        waitForText("smdp.invalid")
        val clipboard = application.getSystemService(ClipboardManager::class.java)!!
        // hasAnyAncestor ties the copy button to the row holding its value, and the clipboard's
        // first item must then equal that value.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("smdp.invalid"))).performScrollTo().performClick()
        assertEquals("smdp.invalid", clipboard.primaryClip!!.getItemAt(0).text)
        // The activation code is read from the repository, because the test cannot know it in
        // advance.
        val code = runBlocking { zenroRia.getSimData(sim.simId!!).first().getOrThrow().activationCode!! }
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText(code))).performScrollTo().performClick()
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)
    }

    /** An account with one expired eSIM (top-up and delete offered), shown on Explore's eSIMs tab. */
    private fun expiredEsimOnMyEsims(): SimSubscriptionEntity {
        signUp()
        val sim = buyEsim("ES_1GB_7D", 4.5)
        // expireEsim changes only the server. Reloading the dashboard brings the expired state
        // into storage, which shows as showDeleteBtn turning true.
        server.expireEsim(sim.iccid)
        runBlocking { (component.appDashboardRepository.get() as AppDashboardRepository).load(true) }
        waitUntil("expired eSIM stored") { runBlocking { zenroRia.getESimSubscriptions().first().single().simSubscription.showDeleteBtn == true } }
        // Connectivity is switched on only after the server-side setup is done.
        goOnline()
        launch()
        waitForText("Explore")
        compose.onNodeWithText("Explore").performClick()
        waitForText("eSIMs")
        compose.onNodeWithText("eSIMs").performClick()
        waitForText(sim.iccid)
        return sim
    }

    @Test
    fun myEsimsListsAnEsimWithItsPackHistoryAndDeletesItOnceConfirmed() {
        // The eSIM is returned so the test can wait for its ICCID to disappear.
        val sim = expiredEsimOnMyEsims()

        compose.onNodeWithText("Pack history").performScrollTo().performClick()
        waitForText("1 GB")
        // The sheet's close icon, beside its title.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Pack history"))).onLast().performClick()
        // "1 GB" disappears once the sheet has closed.
        waitUntil("history closed") { compose.onAllNodesWithText("1 GB").fetchSemanticsNodes().isEmpty() }

        compose.onNodeWithContentDescription("Delete").performScrollTo().performClick()
        waitForText("I understand", substring = true)
        // Delete stays disabled until the confirmation box, found by isToggleable, is ticked.
        compose.onNode(hasText("Delete") and hasClickAction()).assertIsNotEnabled()
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasText("Delete") and hasClickAction()).assertIsEnabled().performClick()
        // The card leaves the list once the deletion is done.
        waitUntil("eSIM deleted") { compose.onAllNodesWithText(sim.iccid).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun anEsimCardsTopUpOpensItsBundles() {
        expiredEsimOnMyEsims()
        compose.onNode(hasText("Top up") and hasClickAction()).performScrollTo().performClick()
        // Seeing the 3 GB bundle's price shows that the top-up bundle list opened.
        waitForText("9.00 USD")
    }

    @Test
    fun withNoEsimsMyEsimsOffersToBuyOne() {
        // The account is signed up but has bought nothing, so the eSIMs list is empty.
        signUp()
        goOnline()
        launch()
        waitForText("Explore")
        compose.onNodeWithText("Explore").performClick()
        waitForText("eSIMs")
        compose.onNodeWithText("eSIMs").performClick()
        waitForText("Buy a travel eSIM")
        compose.onNodeWithText("Buy a travel eSIM").performScrollTo().performClick()
        // The buy button leads to the travel SIM home with its destination prompt.
        waitForText("Travelling to")
    }

    @Test
    fun compatibleDevicesAreSearched() {
        goOnline()
        launch("mobilerecharge://app/travel_sim_compatible_devices")
        waitForText("iPhone 12")
        // The query matches model names regardless of case: "galaxy z" finds "Galaxy Z Flip" and
        // hides the other models.
        compose.onNodeWithText("Search for your phone").performTextInput("galaxy z")
        waitForText("Galaxy Z Flip")
        compose.onNodeWithText("iPhone 12").assertDoesNotExist()
        compose.onNodeWithText("Galaxy S20").assertDoesNotExist()
        // A query that matches no model shows how to check the phone.
        compose.onNodeWithText("galaxy z").performTextReplacement("pixel")
        waitForText("dial *#06#", substring = true)
        compose.onNodeWithText("SAMSUNG").assertDoesNotExist()
    }
}
