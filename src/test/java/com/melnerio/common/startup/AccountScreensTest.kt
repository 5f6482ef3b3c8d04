
package com.melnerio.common.startup

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.createaccount.CreateAccountScreen
import app.createaccount.CurrencyRoute
import app.createaccount.LoginRoute
import com.facebook.FacebookSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : AccountTest() {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The login and sign-up screens register Facebook login callbacks; the app's manifest names no
     * Facebook app, so the SDK is set up here under a placeholder id, its event logging off. The
     * screens' actions need a connection.
     */
    @Before
    fun setUp() {
        goOnline()
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(application)
    }

    @Test
    fun loginScreenLogsInAndLeaves() {
        val email = newEmail()
        existingAccount(email, "Secret123!")
        val model = loginViewModel()
        var loggedIn = 0
        compose.setContent {
            LoginRoute(
                appType = "mobilerecharge", model = model, onSignUpSelected = {}, onAppleLogin = {},
                onLoginSuccess = { loggedIn++ }, showReferral = true, onBuyUrlLoad = {},
            )
        }
        compose.onNodeWithText("E-mail").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput("Secret123!")
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        waitUntil(compose::waitForIdle) { loggedIn > 0 }
    }

    @Test
    fun createAccountScreenCreatesTheAccount() {
        val model = createAccountViewModel()
        var done = 0
        compose.setContent {
            CreateAccountScreen(
                model = model, appType = "mobilerecharge", onErrorClick = { done++ }, onCancel = {},
                navigateBack = {}, onTermsClick = {}, onPhoneChange = {}, onPrivacyClick = {},
                onNewsletterChange = true,
            )
        }
        waitUntil(compose::waitForIdle) { !model.uiState.value.isLoading }
        compose.onNodeWithText("First name").performTextInput("Ana")
        compose.onNodeWithText("Last name").performTextInput("Diaz")
        compose.onNodeWithText("E-mail").performTextInput(newEmail())
        compose.onNodeWithText("Password").performTextInput("Secret123!")
        compose.onNodeWithText("Strong password").assertExists()
        compose.onNodeWithText("USD").assertExists()
        // The second box is the terms' (the newsletter's comes first).
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
        assertTrue(model.uiState.value.termsAndConditionsAccepted)
        compose.onNodeWithText("Create account").performScrollTo().performClick()
        waitUntil(compose::waitForIdle) { done > 0 }
    }

    @Test
    fun currencyScreenMovesTheCheck() {
        runBlocking { authRepository.fetchCurrencies() }
        val model = currencyViewModel()
        waitUntil { model.currencyList.value.any { it.isDefault } }
        assertEquals("USD", model.currencyList.value.first { it.isDefault }.code)
        compose.setContent { CurrencyRoute(model = model, navigateBack = {}) }
        compose.onNodeWithText("EUR").performClick()
        waitUntil(compose::waitForIdle) { model.currencyList.value.first { it.isDefault }.code == "EUR" }
    }
}
