/*
 * Runs the Google credential request, turns its result into social info and sends a positional
 * authenticate request through performLogin; both failure paths end in setFormError with a fixed
 * message.
 */
package app.accountflow

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.GetCredentialException
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.RequestGeneral

/**
 * Asks the credential manager for a Google account and logs in with its id token; credential
 * failures end up in the error dialog rather than as a thrown error.
 */
suspend fun LoginViewModel.signInWithGoogle(credentialManager: CredentialManager, context: Context) {
    try {
        // Suspends while the system picker is shown; a cancelled pick also arrives as a
        // GetCredentialException.
        val result = credentialManager.getCredential(
            context = context, request = appPreferences.getGoogleRequest()
        )
        // A null result is a credential that parseCredential could not read, and the user gets the
        // generic retry text.
        val socialInfo = appPreferences.parseCredential(result)
        if (socialInfo != null) {
            writeLog.log("Login with Google: credential received", "LoginViewModel")
            // Same positional shape as the Facebook login: e-mail, no password, the login type,
            // its app id and token, then the language.
            val request = RequestGeneral(
                "authenticate", listOf(
                    socialInfo.email, "", "google",
                    useful.getSocialLoginAppId("google", appType),
                    socialInfo.token, null, "en", null
                )
            )
            // Passes the account's picture URI along, where the Apple login passes null.
            performLogin(request, socialInfo.pictureUri)
        } else {
            writeLog.log("Login with Google failed, socialInfo is null", "LoginViewModel")
            setFormError("Something went wrong.\nPlease try again!")
        }
    } catch (e: GetCredentialException) {
        // Only GetCredentialException is caught; any other exception, including one thrown from
        // performLogin, reaches the caller.
        writeLog.log("Login with Google failed: ${e.errorMessage}", "LoginViewModel")
        setFormError("Google authentication failed.")
    }
}
