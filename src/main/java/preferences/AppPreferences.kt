/*
 * Builds the Google sign-in request for the credential manager, turns the credential it returns
 * into the app's account info, and builds the Apple web sign-in URL. The response from the request
 * made by getGoogleRequest is what parseCredential reads. Values are read from preferences through
 * the held Context on each call, so the object keeps no state of its own.
 */
package preferences

import android.content.Context
import android.net.Uri
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.melnerio.app_hm.R
import com.melnerio.core.models.SocialAccountInfo
import com.melnerio.core.utils.CoreConstants

/**
 * The app's social sign-in settings: the Google credential request, reading the credential the
 * user picked, and the web sign-in page of a flavor.
 */
class AppPreferences(private val context: Context) {

    /**
     * This is a getter, not a stored field: each access asks the Context for the settings
     * preferences by name.
     */
    private val settings
        get() = context.getSharedPreferences(CoreConstants.SETTINGS_PREFS, Context.MODE_PRIVATE)

    /**
     * Asks the credential manager for any of the user's Google accounts, for the app's server
     * client id (a setting stored under GOOGLE_CLIENT_ID, else the build's web client id, which
     * google-services.json gives as default_web_client_id).
     */
    fun getGoogleRequest(): GetCredentialRequest {
        // Passing false offers every Google account on the device, not only accounts already used
        // with this app. A stored client id, when set, takes precedence over the resource.
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(settings.getString(CoreConstants.GOOGLE_CLIENT_ID, null) ?: context.getString(R.string.default_web_client_id))
            .build()
        return GetCredentialRequest.Builder().addCredentialOption(option).build()
    }

    /**
     * The user's Google account from the credential picked, with its id token as the token; null
     * when the credential is not a Google id token.
     */
    fun parseCredential(result: GetCredentialResponse): SocialAccountInfo? {
        val credential = result.credential
        // Any other credential kind yields null rather than an error, so callers must handle a
        // missing account.
        if (credential !is CustomCredential ||
            credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) return null
        val google = GoogleIdTokenCredential.createFrom(credential.data)
        return SocialAccountInfo(
            email = google.id,
            firstName = google.givenName,
            lastName = google.familyName,
            token = google.idToken,
            type = CoreConstants.GOOGLE_LOGIN_TYPE,
            pictureUri = google.profilePictureUri?.toString(),
        )
    }

    /**
     * The web page where a user of the flavor signs in with Apple; it sends the Apple token back
     * to the app's login deep link. The page is the web login URL the API settings hold; without
     * it, the API's base URL: the run's "api.base.url" setting, else CoreConstants.BASE_URL.
     */
    fun productTypeFor(appType: String): String {
        val apiPrefs = context.getSharedPreferences(CoreConstants.API_PREFERENCES, Context.MODE_PRIVATE)
        val webLogin = apiPrefs.getString(CoreConstants.WEB_LOGIN_URL_PREF, null)
            ?: System.getProperty("api.base.url") ?: CoreConstants.BASE_URL
        // buildUpon keeps the page's own path and query and appends encoded parameters: appType
        // "esim" adds app=esim plus login_type set to APPLE_LOGIN_TYPE.
        return Uri.parse(webLogin).buildUpon()
            .appendQueryParameter("app", appType)
            .appendQueryParameter("login_type", CoreConstants.APPLE_LOGIN_TYPE)
            .build().toString()
    }
}
