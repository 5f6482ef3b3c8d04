package com.melnerio.common.startup

import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest : AccountTest() {

    @Test
    fun logsInWithEmailAndPassword() {
        val email = newEmail()
        existingAccount(email, "Secret123!")
        val model = loginViewModel()
        model.onEmailChanged(email)
        model.onPasswordChanged("Secret123!")
        model.onLoginClick()
        waitUntil { model.formStateFlow.value.success }
        assertEquals("Ana", runBlocking { dataStore.get(PreferencesKeys.FIRST_NAME, "").first() })
        assertTrue(runBlocking { dataStore.isValidSession().first() })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val email = newEmail()
        existingAccount(email, "Secret123!")
        val model = loginViewModel()
        model.onEmailChanged(email)
        model.onPasswordChanged("Wrong123!")
        model.onLoginClick()
        waitUntil { model.formStateFlow.value.errorMessage != null }
        assertEquals("Wrong e-mail address or password.", model.formStateFlow.value.errorMessage)
        assertFalse(model.formStateFlow.value.success)
        assertFalse(model.formStateFlow.value.isLoading)
    }

    @Test
    fun anInvalidFormSendsNothing() {
        val model = loginViewModel()
        model.onEmailChanged("not-an-email")
        model.onPasswordChanged("abc")
        model.onLoginClick()
        waitUntil { model.formStateFlow.value.inputError != null }
        val errors = model.formStateFlow.value.inputError!!
        assertTrue(errors.isEmailInvalid)
        assertTrue(errors.isPasswordTooShort)
        assertFalse(model.formStateFlow.value.isLoading)
    }

    @Test
    fun forgottenPasswordMailsTheAccount() {
        val email = newEmail()
        existingAccount(email, "Secret123!")
        val model = loginViewModel()
        model.onEmailChanged(email)
        model.onForgotPassword()
        waitUntil { model.formStateFlow.value.errorMessage != null }
        assertTrue(server.recoveryMails().contains(email))
        assertTrue(model.formStateFlow.value.errorMessage!!.contains(email))
    }

    @Test
    fun forgottenPasswordOfAnUnknownAddressShowsWhy() {
        val model = loginViewModel()
        model.onEmailChanged(newEmail())
        model.onForgotPassword()
        waitUntil { model.formStateFlow.value.errorMessage != null }
        assertEquals("No account uses this e-mail address.", model.formStateFlow.value.errorMessage)
    }
}
