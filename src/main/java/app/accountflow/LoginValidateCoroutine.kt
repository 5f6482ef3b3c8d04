/*
 * Checks the email and password held in formState and stores three error flags. Only when all
 * three are false does it set loading and call performLogin with an "authenticate" request.
 */
package app.accountflow

import android.util.Patterns
import app.account.LoginFormErrors
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.RequestGeneral
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.validateLogin() {
    val email = formState.value.email
    val password = formState.value.password
    val emailError = email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
    val passError = password.isEmpty()
    // An empty password sets only isPasswordEmpty, so the two password flags never hold together.
    // For example, "abc" is too short but not empty.
    val passShortError = password.isNotEmpty() && password.length < 6
    val errors = LoginFormErrors(
        isEmailInvalid = emailError,
        isPasswordEmpty = passError,
        isPasswordTooShort = passShortError
    )
    formState.update { it.copy(inputError = errors) }

    if (!emailError && !passError && !passShortError) {

        formState.update { it.copy(isLoading = true) }

        val request = RequestGeneral(
            "authenticate", listOf(
                formState.value.email, formState.value.password,
                null, null, null, null,
                "en", null
            )
        )
        performLogin(
            request, ""
        )
    }
}
