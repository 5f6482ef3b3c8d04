/*
 * Robolectric screen tests that drive the launched app through Compose semantics nodes against the
 * local BackendServer. They cover log-in, log-out, password recovery, account creation and the
 * three social sign-ins. Each test first puts the account it needs on the server, either by a raw
 * HTTP call that leaves the app without a session or through the repository. It then acts through
 * the UI or a deep link and waits for the data store's session flag or for text on screen. The
 * helpers find nodes by visible text, by text-field label, by toggle order or, for the icon-only
 * social buttons, by position.
 */
package com.melnerio.common.startup

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys
import com.melnerio.core.repositories.Result
import com.melnerio.testing.AppScreenTest
import com.melnerio.testing.CredentialManagerStandIn
import com.melnerio.testing.FacebookLoginStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account jobs as a user does them: MainActivityMR, the bottom bar or a link, the backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppScreenTest() {
    /**
     * This is a getter, so every use follows whatever repository the component currently holds.
     */
    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl
    /**
     * JUnit makes a new instance for each test, so every test gets its own random address and
     * never collides with another test's account on the server.
     */
    private val email = "user-${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * This runs before every test, because each one either calls the backend directly or needs the
     * app to reach it.
     */
    @Before
    fun online() = goOnline()

    /** Clicks the first node showing [text], scrolled into view when it sits in a scrolling list. */
    private fun click(text: String) {
        // When the same text appears more than once, the first node in tree order is used. The
        // index throws if no node shows the text yet, which is why the callers wait for the text
        // before clicking.
        val node = compose.onAllNodesWithText(text)[0]
        // performScrollTo throws for a node that is not inside a scrollable container; runCatching
        // swallows that, so one helper can click both kinds of node.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /**
     * The label is matched as text on the editable node itself, so plain text elsewhere on screen
     * is never picked. Unlike in click, the scroll here is not guarded, so the field must sit
     * inside a scrollable container.
     */
    private fun type(label: String, text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(label))[0].performScrollTo().performTextInput(text)

    /**
     * This blocks on the first value of the session flow. Inside waitUntil it is polled until a
     * login or logout has been stored.
     */
    private fun signedIn() = runBlocking { dataStore.isValidSession().first() }

    /** An account made on the backend by another device: this app holds no session for it. */
    private fun accountOnTheServer(password: String) {
        // This posts straight to the server's JSON endpoint instead of going through the app's
        // repository, so the account exists while the app's data store still holds no session.
        val http = URL(server.baseUrl + "mobile_api/json").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use {
            it.write("""{"method":"createCustomer","params":["$email","$password","Ana","Diaz","USD","1","en",null,null,null,""]}""".toByteArray())
        }
        // check throws IllegalStateException when the reply text lacks "successful", which stops
        // the test before any UI step runs.
        check(http.inputStream.reader().readText().contains("successful"))
    }

    /** The login form's social buttons, icons with no text: 0 Facebook, 1 Google, 2 Apple. */
    private fun socialButton(i: Int) = compose.onAllNodes(
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
    )[i]

    /** The web view the activity shows, if any. */
    private fun webView(): WebView? {
        var found: WebView? = null
        // onActivity runs the block with the live activity, and the result comes out through the
        // captured variable. The scenario must already be launched, or the !! throws.
        scenario!!.onActivity { found = webViewIn(it.window.decorView) }
        return found
    }

    /**
     * This is a depth-first search. A WebView is returned as it is, a ViewGroup's children are
     * searched in order with the first match winning, and any other view gives null.
     */
    private fun webViewIn(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /**
     * This is the shared path from the bottom bar to the login form. Each wait guards the click
     * after it, since click fails when no node shows the text yet.
     */
    private fun openLoginFromTheMenu() {
        launch()
        waitForText("Menu")
        click("Menu")
        waitForText("Log in")
        click("Log in")
        waitForText("Forgot your password?")
    }

    @Test
    fun logInFromTheMenuSavesTheSessionAndLeavesTheForm() {
        // The account is made without a session, so the only way to end up signed in is through
        // the form's login.
        accountOnTheServer("Secret123!")
        openLoginFromTheMenu()
        type("E-mail", email)
        type("Password", "Secret123!")
        click("Log in")
        // The session flag is checked first, then the menu text, then the saved first name.
        // Together they show the login stored the profile as well as the session.
        waitUntil("signed in") { signedIn() }
        // Back at the menu, which now offers the account's rows.
        waitForText("Log out")
        waitUntil("names saved") { runBlocking { dataStore.get(PreferencesKeys.FIRST_NAME, "").first() } == "Ana" }
    }

    @Test
    fun aRefusedLoginShowsTheServersMessage() {
        accountOnTheServer("Secret123!")
        // Opening the login link goes straight to the form without passing through the menu.
        launch("mobilerecharge://app/login")
        waitForText("Forgot your password?")
        type("E-mail", email)
        type("Password", "Wrong123!")
        click("Log in")
        waitForText("Wrong e-mail address or password.")
        // A refused login must leave no session behind, not just show the message.
        assertFalse(signedIn())
    }

    @Test
    fun anInvalidEmailShowsItsError() {
        launch("mobilerecharge://app/login")
        waitForText("Forgot your password?")
        type("E-mail", "ana@example")
        type("Password", "Secret123!")
        click("Log in")
        waitForText("Please enter a valid e-mail address.")
    }

    @Test
    fun aForgottenPasswordIsMailed() {
        accountOnTheServer("Secret123!")
        launch("mobilerecharge://app/login")
        waitForText("Forgot your password?")
        type("E-mail", email)
        click("Forgot your password?")
        waitForText("We have sent an e-mail to $email to reset your password.")
        // The server's last recovery mail must be addressed to this account, which shows the
        // request reached the backend with the typed e-mail.
        assertEquals(email, server.recoveryMails().last())
    }

    @Test
    fun aForgottenPasswordWithNoAddressShowsTheEmailError() {
        launch("mobilerecharge://app/login")
        waitForText("Forgot your password?")
        // Counting the mails before the click lets the assertion prove that nothing was sent for
        // an empty address, whatever earlier tests mailed.
        val mails = server.recoveryMails().size
        click("Forgot your password?")
        waitForText("Please enter a valid e-mail address.")
        assertEquals(mails, server.recoveryMails().size)
    }

    @Test
    fun createAccountInAChosenCurrency() {
        launch()
        waitForText("Menu")
        click("Menu")
        waitForText("Create account")
        click("Create account")
        waitForText("First name")
        type("First name", "Ana")
        type("Last name", "Diaz")
        type("E-mail", email)
        type("Password", "Secret123!")
        // Clicking the current currency opens the list of currencies; EUR is awaited before it is
        // clicked.
        click("USD")
        waitForText("EUR")
        // The list's rows are readable: the code has a height of its own.
        compose.onNodeWithText("EUR", useUnmergedTree = true).assertIsDisplayed()
        click("EUR")
        // After Save, the note about prices and the chosen EUR must both show before the terms box
        // is ticked.
        click("Save")
        waitForText("Prices and payments in the app use this currency.")
        waitForText("EUR")
        // The second box is the terms' (the newsletter's comes first).
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
        // hasClickAction leaves out any node that only shows the text, so the button is clicked
        // and not a title with the same words.
        compose.onAllNodes(hasText("Create account") and hasClickAction())[0].performScrollTo().performClick()
        waitUntil("signed in") { signedIn() }
        waitForText("Log out")
        // The server's record must hold EUR, which proves the choice reached the createCustomer
        // request and not only the screen.
        assertEquals("EUR", server.account(email)!!.currency)
    }

    /** Menu, Create account: the form filled with [first] [last], the terms ticked. */
    private fun fillTheSignUpForm(first: String, last: String) {
        // This leaves the form complete but not sent, so each caller can add more, such as a
        // referral code, before calling create().
        launch()
        waitForText("Menu")
        click("Menu")
        waitForText("Create account")
        click("Create account")
        waitForText("First name")
        type("First name", first)
        type("Last name", last)
        type("E-mail", email)
        type("Password", "Secret123!")
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
    }

    private fun create() =
        compose.onAllNodes(hasText("Create account") and hasClickAction())[0].performScrollTo().performClick()

    @Test
    fun aNewAccountsNamesShowInTheMenuHeader() {
        fillTheSignUpForm("Marta", "Quintana")
        create()
        waitForText("Log out")
        waitForText("Quintana")
        // The header shows "MQ", the initials built from the two names typed into the form.
        waitForText("MQ")
    }

    @Test
    fun aReferralCodeTypedOnTheFormReachesTheServer() {
        fillTheSignUpForm("Ana", "Diaz")
        // The row is clicked first, and its text then serves as the referral field's label for
        // type.
        click("I have a referral code")
        type("I have a referral code", "FRIEND42")
        create()
        waitUntil("signed in") { signedIn() }
        // The server's record must carry the typed code, which shows the field was part of the
        // createCustomer request.
        assertEquals("FRIEND42", server.account(email)!!.referralCode)
    }

    @Test
    fun googleSignInFromTheLoginFormLogsIn() {
        accountOnTheServer("Secret123!")
        // The user's Google account on the device, whose ID token Google (the backend stand-in) issued.
        CredentialManagerStandIn.signInWithGoogle(email, server.googleSignIn(email), "Ana", "Diaz")
        openLoginFromTheMenu()
        // Index 1 is the Google button, following the icon order given on socialButton.
        socialButton(1).performScrollTo().performClick()
        waitUntil("signed in") { signedIn() }
        waitForText("Log out")
    }

    @Test
    fun facebookSignInFromTheLoginFormLogsIn() {
        accountOnTheServer("Secret123!")
        // This is called before the button press, so the Facebook side is set up against this
        // server when the login result arrives.
        FacebookLoginStandIn.pointGraphAt(server)
        openLoginFromTheMenu()
        socialButton(0).performScrollTo().performClick()
        // The user signs in on Facebook's login activity, which returns its access token.
        val token = server.facebookSignIn(email, "Ana", "Diaz")
        // The token is delivered through the live activity on the main thread, in the way the
        // login activity's result would arrive.
        scenario!!.onActivity { FacebookLoginStandIn.returnLogin(it, token) }
        waitUntil("signed in") { signedIn() }
        waitForText("Log out")
    }

    @Test
    fun appleSignInFromTheLoginFormEndsSignedInAtTheMenu() {
        accountOnTheServer("Secret123!")
        openLoginFromTheMenu()
        socialButton(2).performScrollTo().performClick()
        // The Apple button shows a web view, and the test waits until one is attached to the
        // activity's window.
        waitUntil("the Apple page") { webView() != null }
        // lastLoadedUrl is the Robolectric shadow's record of the page that was loaded. It must be
        // the server's base URL with the app and login_type query.
        assertEquals(server.baseUrl + "?app=mobilerecharge&login_type=apple", shadowOf(webView()!!).lastLoadedUrl)
        // The user signs in on the page, which hands the app its login link.
        openLink("mobilerecharge://app/login?appleToken=" + server.appleSignIn(email))
        waitUntil("signed in") { signedIn() }
        waitForText("Log out")
        // Once the link has been handled, the web view must be gone from the view tree.
        assertEquals(null, webView())
    }

    @Test
    fun appleSignInThroughTheLoginLinkLogsIn() {
        accountOnTheServer("Secret123!")
        // The Apple web sign-in (a stand-in of the backend) hands its token to the app's link.
        val token = server.appleSignIn(email)
        // Here the token link starts the app from cold, with no login form shown first.
        launch("mobilerecharge://app/login?appleToken=$token")
        waitUntil("signed in") { signedIn() }
        // This path ends on the screen showing "Mobile top-up", not on the menu where the button
        // paths end.
        waitForText("Mobile top-up")
        waitUntil("names saved") { runBlocking { dataStore.get(PreferencesKeys.FIRST_NAME, "").first() } == "Ana" }
    }

    @Test
    fun aPasswordMeetingNoRuleIsWeak() {
        launch("mobilerecharge://app/create_account")
        waitForText("First name")
        // Three lowercase letters are typed with no other field filled. The strength label must
        // appear while typing, without pressing create.
        type("Password", "abc")
        waitForText("Weak password")
    }

    @Test
    fun logOutFromTheMenuClearsTheSession() {
        accountOnTheServer("Secret123!")
        // The login goes through the repository before launch. Collecting until the first
        // non-Loading result means the session is stored before the UI starts.
        runBlocking {
            // Signed in earlier, as the login job leaves the app.
            (component.authenticationRepository.get() as AuthenticationRepository).login(
                RequestGeneral("authenticate", listOf(email, "Secret123!", null, null, null, null, "en", null))
            ).first { it !is Result.Loading }
        }
        assertTrue(signedIn())
        launch()
        waitForText("Menu")
        click("Menu")
        waitForText("Log out")
        click("Log out")
        waitForText("Are you sure you want to log out?")
        // Logout needs the confirmation. After OK the session must be cleared and the login form
        // must show.
        click("OK")
        waitUntil("signed out") { !signedIn() }
        waitForText("Forgot your password?")
    }
}
