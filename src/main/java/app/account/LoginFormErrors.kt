package app.account

/**
 * The login form's input errors: an invalid e-mail address, an empty password, or a password
 * under six characters (only when it is not empty).
 */
data class LoginFormErrors(
    val isEmailInvalid: Boolean = false,
    val isPasswordEmpty: Boolean = false,
    val isPasswordTooShort: Boolean = false,
)
