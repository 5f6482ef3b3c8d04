/*
 * Builds the positional authenticate request for an Apple login and passes it to performLogin with
 * no picture URI.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.RequestGeneral

/**
 * Logs in with the Apple token the web sign-in page sent back through the login deep link. The
 * page gives no e-mail address, so only the token identifies the user.
 */
suspend fun AppleSignIn(viewModel: LoginViewModel, token: String) {
    // The e-mail slot is null here, where the Google request puts the account's address.
    val request = RequestGeneral(
        "authenticate", listOf(
            null, "", "apple",
            viewModel.useful.getSocialLoginAppId("apple", viewModel.appType),
            token, null, "en", null
        )
    )
    viewModel.performLogin(request, null)
}
