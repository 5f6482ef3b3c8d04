/*
 * Robolectric tests that drive MainActivityMR through app links and the Compose tree against the
 * test server, checking both the screen and the server's order records. Helpers reach the activity
 * through the scenario, find the WebView by walking the window's view tree, and find form fields
 * by their semantics. openRecharge and openOrderDetails wait until the dashboard load at start-up
 * has stored what a link needs, and only then follow it. Orders come either from the form or from
 * paidOrder, which posts to the server's checkout with the stored session token.
 */
package app.topup.ui

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.testing.PhoneContacts
import app.testing.signUp
import app.webview.WebAppInterface
import com.melnerio.app_hm.MainActivityMR
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.testing.AppScreenTest
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The top-up jobs from MainActivityMR through the graph, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class RechargeJobsTest : AppScreenTest() {
    /**
     * A getter, so each use asks the component again instead of holding one instance.
     */
    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl

    /** A new account, signed in the way the sign-up screen does it; returns its e-mail. */
    private fun signedIn(): String = "jobs${System.nanoTime()}@example.com".also { component.signUp(it) }

    private fun activity(): MainActivityMR {
        // onActivity runs the block on the main thread before it returns, so the captured activity
        // is set when it is read; scenario!! fails if nothing was launched.
        var activity: MainActivityMR? = null
        scenario!!.onActivity { activity = it }
        return activity!!
    }

    /**
     * Searches depth-first, children in order, and returns the first WebView or null when there is
     * none. Tests read null as the page having closed.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    private fun webView(): WebView? = activity().window.decorView.webView()

    /** The phone field of the recharge form, once the sub-operator's fields are shown. */
    private fun phoneField() = compose.onAllNodes(hasSetTextAction())[0]

    /** The amount field, brought into view: the form is a list, longer than a small screen. */
    private fun amountField(): SemanticsNodeInteraction {
        // Every text field except the one labelled Mobile number. The list is scrolled until that
        // node exists, since items off screen may not be in the tree yet.
        val amount = hasSetTextAction() and !hasText("Mobile number", substring = true)
        compose.onNode(hasScrollAction()).performScrollToNode(amount)
        return compose.onNode(amount)
    }

    /**
     * Opens the recharge form by its app link once the splash is gone and the start's dashboard
     * load stored the countries, which the link's country name is looked up in.
     */
    private fun openRecharge(link: String) {
        launch()
        // Menu showing is taken to mean the splash is gone.
        waitForText("Menu")
        val countries = component.countriesRepository.get() as CountriesRepository
        // Polls the repository on each check, blocking on the suspend call.
        waitUntil("countries") { runBlocking { countries.getMobileRechargeCountries() }.isNotEmpty() }
        openLink(link)
    }

    /** The person icon at the end of the phone field, which opens the contacts. */
    private fun contactsIcon() = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasSetTextAction()), useUnmergedTree = true)[0]

    @Test
    fun aRechargeWithAWrongNumberFirstEndsAtItsCheckoutInTheWebView() {
        goOnline()
        val email = signedIn()
        openRecharge("mobilerecharge://app/buy/mobile_recharge/Spain/Movistar")
        // Any text field appearing shows that the operator's fields are in place.
        waitUntil("phone field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // A Spanish mobile number starts with 6 or 7: the operator's regex refuses this one.
        phoneField().performTextInput("512345678")
        // The message is found twice while the error shows and once when the number is valid, so
        // the count tells the two states apart.
        waitUntil("field error") { compose.onAllNodesWithText("Enter a valid mobile number.").fetchSemanticsNodes().size == 2 }
        // Replacing the text, rather than appending to it, leaves a valid Spanish number in the
        // field.
        phoneField().performTextReplacement("612345678")
        waitUntil("field valid") { compose.onAllNodesWithText("Enter a valid mobile number.").fetchSemanticsNodes().size == 1 }
        amountField().performTextInput("20")
        compose.onNodeWithText("Continue").performClick()
        // The operator tells the recipient by SMS or e-mail: the sheet asks first.
        waitForText("Let the recipient know about the recharge")
        // The second Continue node is the sheet's; the form's own button is still in the tree.
        compose.onAllNodesWithText("Continue")[1].performClick()

        // Waits until a WebView exists and has loaded some URL; the URL is read again below.
        waitUntil("checkout page") { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView()).lastLoadedUrl
        // The page loads in the web view; here the test fetches it as the page would be.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        // single() also checks that the form made exactly one order. The number is stored with
        // Spain's +34 prefix, the amount as entered, and the order is unpaid.
        val order = server.orders(email).single()
        assertEquals("+34612345678", order.number)
        assertEquals(20.0, order.amount, 0.0)
        assertTrue(!order.paid)
    }

    @Test
    fun aContactPickedFillsTheFormsNumber() {
        goOnline()
        signedIn()
        // The provider and the permission are set up before the form opens, so both are in place
        // when the contacts icon is tapped.
        PhoneContacts.install(Triple("1", "Ana Diaz", "+34 612 345 678"), Triple("2", "Luis Perez", "+52 55 1234 5678"))
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        openRecharge("mobilerecharge://app/buy/mobile_recharge/Spain/Movistar")
        waitUntil("phone field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        contactsIcon().performClick()
        waitForText("Ana Diaz")
        compose.onNodeWithText("Ana Diaz").performClick()
        waitForText("+34 612 345 678")
        // The contact's number is a row of its own, picked after the contact.
        compose.onNodeWithText("+34 612 345 678").performClick()
        // Back on the form, the number without its country prefix fills the phone field, and
        // passes the operator's check: with an amount the form can go on.
        waitForText("612345678")
        amountField().performTextInput("20")
        compose.onNodeWithText("Continue").assertIsEnabled()
    }

    @Test
    fun aRefusedContactsPermissionLeadsToTheAppSettings() {
        goOnline()
        signedIn()
        openRecharge("mobilerecharge://app/buy/mobile_recharge/Spain/Movistar")
        waitUntil("phone field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        contactsIcon().performClick()
        waitForText("Search contacts")
        compose.onNodeWithText("Search contacts").performClick()
        val activity = activity()
        // The shadow records the request instead of showing a dialog; the denial is then delivered
        // by hand below.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions.single())
        // Refused: the system now tells to show a rationale, which the screen reads on resume.
        shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Stepping the scenario down to STARTED and back to RESUMED runs onResume again, as
        // returning from the system dialog would.
        scenario!!.moveToState(Lifecycle.State.STARTED)
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        // Drains the started-activity queue, so the read below sees only what the second tap
        // starts.
        while (shadowOf(application).nextStartedActivity != null) continue
        compose.waitForIdle()
        // Refused once, the next tap opens the app's settings instead of asking again.
        compose.onNodeWithText("Search contacts").performClick()
        // The second tap must start an activity, and it must be the app-details settings for this
        // package.
        val next = shadowOf(application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        assertEquals("package:" + application.packageName, next.dataString)
    }

    @Test
    fun aCountrySearchedAndPickedIsSavedAndOpensItsRecharge() {
        goOnline()
        // No account is needed here; a link without a country opens the country list.
        openRecharge("mobilerecharge://app/buy/mobile_recharge")
        waitForText("Mexico")
        // Typing "Spa" should narrow the list, so the wait needs Mexico gone and Spain shown.
        compose.onNode(hasSetTextAction()).performTextInput("Spa")
        waitUntil("only Spain") {
            compose.onAllNodesWithText("Mexico").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("Spain").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Spain").performClick()
        // The pick is stored as its country code and read from the first value of the data-store
        // flow.
        waitUntil("saved") { runBlocking { dataStore.getSelectedCountryCode().first() } == "ES" }
        // The pick opens the recharge form of that country.
        waitForText("Movistar")
    }

    @Test
    fun theDetailsOfAnAutoTopUpOrderLeadToItsCancelPage() {
        goOnline()
        val email = signedIn()
        // A subscription order is an auto top-up, which the details show as Enabled.
        val orderId = paidOrder(email, "subscription")
        openOrderDetails(orderId)
        waitForText("Enabled")
        compose.onNodeWithText("Turn auto top-up off").performClick()
        waitUntil("cancel page") { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView()).lastLoadedUrl
        // The URL is the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.contains("subscription/cancel") && url.contains("customer_subscription_id="))
        // The page loads (here fetched as the web view would) and tells the app it cancelled.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        // Fetching the page is what cancelled it on the server: the account's one subscription is
        // now cancelled.
        assertEquals("cancelled", server.orders(email).single().account.subscriptions.single().status)
        val bridge = shadowOf(webView()).getJavascriptInterface(WebAppInterface.NAME) as WebAppInterface
        // The bridge is called from a new thread that is joined at once, since the page calls it
        // off the main thread.
        Thread { bridge.appHandleCancelAutoRecharge(true) }.apply { start(); join() }
        // The page closes, back to the recharge's details, which show the auto top-up off.
        waitUntil("details again") { webView() == null }
        waitForText("+34612345678")
        // Both texts must be gone, not just one, for the details to count as refreshed.
        waitUntil("auto top-up off") {
            compose.onAllNodesWithText("Enabled").fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithText("Turn auto top-up off").fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun thePagesPurchaseCallSavesThePurchase() {
        goOnline()
        signedIn()
        val page = server.baseUrl + "account"
        // The page URL is URL-encoded into the last path segment of the link.
        launch("mobilerecharge://app/web_view/" + URLEncoder.encode(page, "UTF-8"))
        waitUntil("page") { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val bridge = shadowOf(webView()).getJavascriptInterface(WebAppInterface.NAME) as WebAppInterface
        // The page calls the bridge off the main thread.
        Thread { bridge.purchase() }.apply { start(); join() }
        // getPurchaseEventMade turns positive once the purchase is saved.
        waitUntil("purchase saved") { runBlocking { dataStore.getPurchaseEventMade().first() } > 0 }
    }

    @Test
    fun aPromotionOnTheGiftCardHomeOpensTheFormOnItsCountryAndOperator() {
        // goOnline is called before launch in every test here.
        goOnline()
        launch()
        waitForText("Gift cards")
        compose.onNodeWithText("Gift cards").performScrollTo().performClick()
        waitForText("5 USD bonus on Amazon cards of 50 USD")
        compose.onNodeWithText("5 USD bonus on Amazon cards of 50 USD").performClick()
        // The form opens on the promotion's operator, whose one card is chosen with it.
        waitForText("Amazon.com Gift Card")
    }

    @Test
    fun theFormShowsItsCountryAndATapChangesIt() {
        goOnline()
        openRecharge("mobilerecharge://app/buy/mobile_recharge/Spain/Movistar")
        waitForText("Movistar Top-up")
        // The form scrolls down to the chosen operator's card; the country heads it.
        fun formTop() = compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(0)
        formTop()
        waitForText("Spain")
        compose.onNodeWithText("Spain").performClick()
        // The country screen; the country picked there comes back to the form with its operators.
        waitForText("Mexico")
        compose.onNodeWithText("Mexico").performClick()
        waitForText("AT&T Mexico")
        // Mexico is waited for a second time: first on the country screen, then as the form's
        // heading once its operators have loaded.
        waitForText("Mexico")
    }

    @Test
    fun theDetailsCardNamesTheRechargesCountry() {
        goOnline()
        val orderId = paidOrder(signedIn(), "direct")
        openOrderDetails(orderId)
        waitForText("Spain")
        // No node may show the literal text null, which a missing country name printed as text
        // would give.
        assertTrue(compose.onAllNodesWithText("null").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun thePromotionsHeadingOnTheTopUpHomeOpensThePromotions() {
        goOnline()
        launch()
        waitForText("Mobile top-up")
        compose.onNodeWithText("Mobile top-up").performClick()
        waitForText("Promotions")
        compose.onNodeWithText("Promotions").performClick()
        // The promotions screen in place of the home (whose country card goes).
        waitUntil("promotions screen") { compose.onAllNodesWithText("Select country").fetchSemanticsNodes().isEmpty() }
        waitForText("20% more credit on Telcel")
    }

    /** Starts the app and opens the details of the account's order [orderId] from its link. */
    private fun openOrderDetails(orderId: String) {
        launch()
        waitForText("Menu")
        // The start's dashboard load stores the account's last recharges, which the details read.
        val recharges = component.mobileRechargeRepository.get() as MobileRechargeRepository
        // Polls cancelRecharge on the mobile-recharge repository until it returns non-null for
        // this order, blocking on each call.
        waitUntil("last recharges") { runBlocking { recharges.cancelRecharge(orderId) } != null }
        openLink("mobilerecharge://app/order/$orderId")
        waitForText("+34612345678")
    }

    /** A paid Movistar order of the account, bought through the checkout with [rechargeType]. */
    private fun paidOrder(email: String, rechargeType: String): String {
        // The session token stored by the sign-up, so the checkout books the order to that
        // account.
        val session = runBlocking { dataStore.getSessionToken().first() }
        val postData = JSONObject(mapOf("product_id" to server.catalogue.productIds["mobile_recharge"], "quantity" to "20",
            "product_data[product_identifier]" to "ES_MOVISTAR_AIR", "product_data[number]" to "+34612345678",
            "product_data[recharge_type]" to rechargeType))
        val url = server.baseUrl + "checkout?session=$session&postdata=" + URLEncoder.encode(postData.toString(), "UTF-8")
        // The checkout must answer 200; this call is what creates the order.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        // The newest order is this one, and it is marked paid before its id is returned.
        return server.orders(email).last().id.also { server.markPaid(it) }
    }
}
