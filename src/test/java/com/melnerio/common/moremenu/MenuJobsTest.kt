/*
 * Drives the menu through the running activity. openMenu launches and taps the bottom-bar item,
 * scrollTo and tapRow reach rows in the scrolling list, and back uses the activity's back
 * dispatcher. webViewUrl searches the view hierarchy for a WebView, so web rows can be checked by
 * the address they load. Signed-in tests create their account, and an unpaid order where one is
 * needed, through the support helpers before launch. The offline test simply never calls goOnline.
 */
package com.melnerio.common.moremenu

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppScreenTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The more menu and settings as MainActivityMR opens them: the "Menu" bottom-bar item onward. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest : AppScreenTest() {

    /**
     * Waiting for firstRow means the menu has loaded its rows, not just its frame.
     */
    private fun openMenu(firstRow: String) {
        launch()
        waitForText("Menu")
        compose.onNodeWithText("Menu").performClick()
        waitForText(firstRow)
    }

    /** Scrolls the menu's list to the node with [text] (the whole row, badge included, for a row). */
    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun tapRow(text: String) {
        // Scrolling first brings the row on screen before the tap.
        scrollTo(text)
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Taps the header's account button (the list rows and the bottom bar items have no button
     * role). Its click runs as the button's own action: Robolectric measures text about a pixel a
     * character, so with a guest's empty names the button lays out zero pixels wide.
     */
    private fun tapHeader() {
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun back() {
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }

    /** The URL the screen's web view was last told to load, or null while there is none. */
    private fun webViewUrl(): String? {
        var url: String? = null
        // A depth-first search that returns the first WebView found, or null when no view is one.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The view tree is read on the activity's thread inside onActivity.
        scenario!!.onActivity { url = find(it.window.decorView)?.url }
        return url
    }

    @Test
    fun guestMenuShowsTheServersGroupsAndEachKindOfRowOpensItsScreen() {
        goOnline()
        openMenu("Log in")
        // The server's rows under its group titles, in its order
        listOf("Account", "Log in", "Create account", "Products", "Top up", "Countries", "App", "Settings", "Help", "Terms and conditions")
            .forEach { scrollTo(it).assertExists() }

        // Signed out, the header opens the login
        tapHeader()
        waitForText("Forgot your password?")
        back()
        tapRow("Log in")
        waitForText("Forgot your password?")
        back()
        tapRow("Create account")
        waitForText("First name")
        back()
        tapRow("Countries")
        waitForText("Select country")
        back()
        tapRow("Top up")
        waitForText("Select the amount to recharge")
        back()
        tapRow("Settings")
        waitForText("Notifications")
        back()
        // The Settings row heading its group opens the promotions first, under the settings.
        waitForText("20% more credit on Telcel")
        back()
        // Any other type opens its URL in the web view
        tapRow("Help")
        // The help row's address ends in /help; the wait ends once the web view has been told to
        // load it.
        waitUntil("the help page") { webViewUrl()?.endsWith("/help") == true }
    }

    @Test
    fun signedInMenuShowsThePendingOrderAndItsBadgeUntilPaidAndTheHeaderOpensTheAccountPage() {
        goOnline()
        // The order is created before launch, so the menu shows it on its first load.
        val orderId = signUpWithUnpaidOrder()
        openMenu("My information")
        // The unpaid order counts on the account row and shows as the pending order
        waitForText("Pending Order ID $orderId")
        // The row's merged node holds both its title and the badge count of 1 for the single
        // unpaid order.
        compose.onNode(hasText("My information") and hasText("1")).assertExists()
        tapHeader()
        waitUntil("the account page") { webViewUrl()?.contains("/account") == true }
        back()
        compose.onNodeWithText("Click here for details").performClick()
        waitUntil("the order's page") { webViewUrl()?.contains("checkout/order/$orderId") == true }
        // Paid meanwhile: back on the menu, its refresh drops the banner and the badge
        server.markPaid(orderId)
        back()
        waitUntil("the banner gone") { compose.onAllNodes(hasText("Pending Order ID $orderId")).fetchSemanticsNodes().isEmpty() }
        waitUntil("the badge gone") { compose.onAllNodes(hasText("My information") and hasText("1")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("My information").assertExists()
    }

    @Test
    fun offlineTheHeaderAndAWebRowShowTheInternetError() {
        // Signing up goes through the repository, and no goOnline call is made, so the menu opens
        // signed in but offline.
        signUp()
        openMenu("My information")
        tapHeader()
        waitForText("No internet connection", substring = true)
        compose.onNodeWithText("OK").performClick()
        waitUntil("the dialog closed") { compose.onAllNodes(hasText("No internet connection", substring = true)).fetchSemanticsNodes().isEmpty() }
        tapRow("Help")
        waitForText("No internet connection", substring = true)
        // Null shows the web view was never told to load anything.
        assertEquals(null, webViewUrl())
    }

    @Test
    fun aLanguageChosenInSettingsIsStoredAndItsStringsShown() {
        goOnline()
        openMenu("Log in")
        tapRow("Settings")
        waitForText("Language")
        compose.onNodeWithText("Spanish").performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        // Waits for the stored language code before checking the strings that follow it.
        waitUntil("Spanish stored") { runBlocking { dataStore.selectedLanguage.first() } == "es" }
        // The server's Spanish strings arrive after the choice is stored; the screen shows them when opened again
        val strings = application.getSharedPreferences("app_strings_pref", android.content.Context.MODE_PRIVATE)
        // The settings language label, stored under its key, turns Spanish once the server's
        // strings land.
        waitUntil("Spanish strings") { strings.getString("ONEAPP_SETTINGS_LANGUAGE_LABEL", null) == "Idioma" }
        // Two backs are needed because the Settings row puts the promotions screen under the
        // settings.
        back()
        back()
        tapRow("Settings")
        waitForText("Idioma")
    }

    @Test
    fun appInfoIsCopiedToTheClipboard() {
        launch("mobilerecharge://app/settings")
        waitForText("Copy details")
        compose.onNodeWithText("Copy details").performScrollTo().performClick()
        val clip = application.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The copied text starts with the app version line followed by the OS line.
        assertTrue(clip.getItemAt(0).text.startsWith("App Version: 1.0\nOS Version: Android"))
    }
}
