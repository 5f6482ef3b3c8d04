/*
 * Immutable snapshot of the login screen: entered credentials, loading and success flags,
 * password-reset state, error messages and which social login buttons to show.
 */
package app.account

/**
 * Only loginButtonEnabled has a default, false.
 */
data class LoginUiState(
    val email: String,
    val password: String,
    val loginButtonEnabled: Boolean = false,
    val loginSuccessful: Boolean,
    val isLoading: Boolean,
    val errors: LoginFormErrors?,
    val forgotPasswordSelected:Boolean,
    val resetPasswordResponse:String,
    val retrievePasswordLoading:Boolean,
    val retrievePasswordEmail: String,
    val alertErrorMessage: String?,
    val internetAlert:Boolean,
    val showAppleLogin:Boolean,
    val showGoogleLogin: Boolean,
    val showFacebookLogin: Boolean,
    val customerServiceEmail:String
)
