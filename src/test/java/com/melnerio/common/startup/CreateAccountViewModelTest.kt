/*
 * Drives CreateAccountViewModel through the same action and callback objects the create-account
 * screen uses. It checks the UI state after pressing create in three cases: with incomplete input,
 * with an address already on the server, and while offline. Each test first waits for the model's
 * initial loading to end, so its input is not applied to a state that is still being set up.
 */
package com.melnerio.common.startup

import androidx.compose.runtime.mutableStateOf
import app.createaccount.CreateAccountActions
import app.createaccount.CreateAccountCallbacks
import app.startup.StateCallback
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateAccountViewModelTest : AccountTest() {

    /**
     * This sets the values through indexed CreateAccountActions and runs CreateAccountCallbacks 2.
     * The form then passes the local checks, so only the server can refuse it, which is what
     * anAddressInUseIsRefused relies on.
     */
    private fun fill(model: CreateAccountViewModel, email: String, password: String) {
        CreateAccountActions(model, 3)("Ana")
        CreateAccountActions(model, 4)("Diaz")
        CreateAccountActions(model, 0)(email)
        CreateAccountActions(model, 5)(password)
        CreateAccountCallbacks(model, 2)()
    }

    @Test
    fun aWeakPasswordOrMissingFieldsSendNothing() {
        val model = createAccountViewModel()
        waitUntil { !model.uiState.value.isLoading }
        CreateAccountActions(model, 0)("ana@example")
        CreateAccountActions(model, 5)("secret")
        // With only an address and a short password set, pressing create must flag the email,
        // password, first name and terms together under one message, and create no account.
        StateCallback(mutableStateOf(true), model, null, 4)()
        waitUntil { model.uiState.value.errorMessage != null }
        val state = model.uiState.value
        assertEquals("Please fill in all fields", state.errorMessage)
        assertTrue(state.emailError && state.passwordError && state.firstNameError && state.termsAndConditionsError)
        assertFalse(state.accountCreated)
    }

    @Test
    fun anAddressInUseIsRefused() {
        val email = newEmail()
        // The address is registered first through the repository, so the server refuses the
        // model's request for it.
        existingAccount(email, "Secret123!")
        val model = createAccountViewModel()
        waitUntil { !model.uiState.value.isLoading }
        fill(model, email, "Secret123!")
        StateCallback(mutableStateOf(true), model, null, 4)()
        waitUntil { model.uiState.value.errorMessage != null }
        assertEquals("Account creation failed.", model.uiState.value.errorMessage)
        assertFalse(model.uiState.value.accountCreated)
    }

    @Test
    fun offlineTheCreateButtonOnlyShowsTheDialog() {
        val model = createAccountViewModel()
        waitUntil { !model.uiState.value.isLoading }
        // The first StateCallback argument is false here. The state is read without waiting, so
        // the internet alert must be set at once. emailError staying false shows the empty form
        // was not validated.
        StateCallback(mutableStateOf(false), model, null, 4)()
        assertTrue(model.uiState.value.isInternetAlert)
        assertFalse(model.uiState.value.emailError)
    }
}
