/*
 * Runs a Google sign-in through Credential Manager and turns the returned credential into a
 * "createCustomer" registration request. The credential request comes from appPreferences, and the
 * parsed social info supplies the email, names and token. A random password fills the password
 * slot. Registration is launched in viewModelScope, so this function returns before it finishes. A
 * null parse result or a GetCredentialException sets an error message in uiState instead.
 */
package app.accountflow

import androidx.credentials.CredentialManager
import android.content.Context
import android.util.Log
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.viewModelScope
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.RequestGeneral
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.security.SecureRandom

/**
 * Each of the 32 characters is picked on its own from the 62 letters and digits, as
 * chars[random.nextInt(62)].
 */
private fun generateAccountPassword(): String {
    val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    val random = SecureRandom()
    return (1..32).map { chars[random.nextInt(chars.length)] }.joinToString("")
}

suspend fun CreateAccountViewModel.createAccountWithGoogle(credentialManager: CredentialManager
                                                                   , context: Context
) {
    try {
        // Only GetCredentialException is caught below, so any other exception from this call or
        // from parsing passes to the caller.
        val result = credentialManager.getCredential(
            context = context, request = appPreferences.getGoogleRequest()
        )

        val socialInfo = appPreferences.parseCredential(result)
        if (socialInfo != null) {
            writeLog.log("Create account with Google successful", "CreateAccountViewModel")
            analytics.pushCustomEvent("createAccountWithGoogle")

            Log.d("CreateAccountViewModel", "launchSignIn: SocialInfo is $socialInfo")
            val appID = useful.getSocialLoginAppId("google", appType)
            // The arguments are positional, and a missing first or last name becomes an empty
            // string.
            val requestGeneral = RequestGeneral(
                "createCustomer", listOf(
                    socialInfo.email, generateAccountPassword(),
                    socialInfo.firstName ?: "", socialInfo.lastName ?: "",
                    "USD", "true", "EN", "google", appID,
                    socialInfo.token, ""
                )
            )

            viewModelScope.launch {
                registerSocialAccount(this@createAccountWithGoogle, requestGeneral, socialInfo)
            }

        } else {
            writeLog.log("Create account with Google failed, socialInfo is null", "CreateAccountViewModel")
            uiState.update { it.copy(errorMessage = "Something went wrong.\nPlease try again!") }
        }
    } catch (e: GetCredentialException) {
        writeLog.log("Create account with Google failed: ${e.errorMessage}", "CreateAccountViewModel")
        uiState.update { it.copy(errorMessage = "Google authentication failed.") }
    }
}
