package state

import app.account.FieldValidation
import app.account.LoginFormErrors

/**
 * The login form as the login screen shows it: what was typed, the input errors validateLogin
 * found, the request in flight and its outcome, the open dialogs and the enabled social logins.
 */
data class LoginFormState(
    val email: String = "",
    val password: String = "",
    // Null until the first validation; each flag is cleared as the user fixes its field.
    val inputError: LoginFormErrors? = null,
    // The forgot-password check of the e-mail address; isSubmitted once its request is sent.
    val emailValidation: FieldValidation? = null,
    val isSubmitted: Boolean = false,
    val isLoading: Boolean = false,
    // True once the server accepted the login; the route then leaves the screen.
    val success: Boolean = false,
    // Shown in the error dialog until clearError.
    val errorMessage: String? = null,
    val showInternetAlert: Boolean = false,
    // While terms acceptance is pending the terms replace the form.
    val showTAC: Boolean = false,
    val tacChecked: Boolean = false,
    val facebookLoginEnabled: Boolean = false,
    val googleLoginEnabled: Boolean = false,
    val appleLoginEnabled: Boolean = false,
)
