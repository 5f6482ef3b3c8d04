/*
 * Checks LoginViewModel's form handling. A five-character password must be refused with only the
 * too-short flag set and no loading started. A recovery request for an address no account uses
 * must show the server's reason.
 */
package com.melnerio.common.startup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest : AccountTest() {

    @Test
    fun aTooShortPasswordSendsNothing() {
        val model = loginViewModel()
        model.onEmailChanged(newEmail())
        model.onPasswordChanged("abcde")
        model.onLoginClick()
        // inputError becomes non-null once validation has run. isLoading staying false afterwards
        // shows no login request was started.
        waitUntil { model.formStateFlow.value.inputError != null }
        val errors = model.formStateFlow.value.inputError!!
        assertFalse(errors.isEmailInvalid)
        assertTrue(errors.isPasswordTooShort)
        assertFalse(model.formStateFlow.value.isLoading)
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
