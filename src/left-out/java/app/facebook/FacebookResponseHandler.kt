/*
 * Handles a completed Graph request by switching on responseType, with response carrying whatever
 * context the caller attached. Type 0 copies token fields from the JSON body into a FacebookToken.
 * Type 1 copies profile fields into a SocialAccountInfo and launches account creation or
 * authentication on the matching view model's scope. Type 2 and every other value track ids
 * through AnalyticsTracker once the body reports success. Each branch casts response without
 * checking, so the caller must pass an object whose runtime type matches responseType.
 */
package app.facebook

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.accountflow.AuthenticateAction
import app.accountflow.SocialAccountCreate
import app.analytics.AnalyticsTracker
import app.auth.FacebookToken
import app.items.ItemRef
import app.login.FacebookLoginResult
import app.profile.ProfileRef
import app.social.SocialLoginState
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.models.SocialAccountInfo
import kotlinx.coroutines.launch
import org.json.JSONException
import java.security.SecureRandom

/**
 * Graph response callback; [responseType] selects how [response] is handled.
 */
class FacebookResponseHandler(
    val response: Any?,
    val responseType: Int
) : ResponseListener {
    override fun onComplete(graphResponse: GraphResponse) {

        when (responseType) {
            0 -> {
                // The cast throws ClassCastException unless the caller passed a FacebookToken; its
                // fields are updated in place, and nothing changes when the body is null.
                val accessToken = response as FacebookToken
                val jsonObject = graphResponse.json
                if (jsonObject != null) {
                    // The opt getters do not throw on a missing key: an absent access_token
                    // becomes an empty string, and absent expiry fields become 0.
                    accessToken.accessToken = jsonObject.optString("access_token")
                    accessToken.expiresAt = jsonObject.optInt("expires_at")
                    accessToken.expiresIn = jsonObject.optInt("expires_in")
                    accessToken.dataAccessExpirationTime =
                        jsonObject.optLong("data_access_expiration_time")
                    // Passing null as the fallback leaves graphDomain null when the key is absent,
                    // unlike access_token above.
                    accessToken.graphDomain = jsonObject.optString("graph_domain", null)
                }
            }

            1 -> {
                // Stays false only when a JSONException interrupts the try block below, and that
                // flag alone decides whether the failure is written to the log.
                var authenticated = false
                val resultPair = response as SocialLoginState?
                if (resultPair != null) {
                    val facebookDetail = graphResponse.userData
                    // Code 11 takes the account-creation path and every other code takes the login
                    // path. The two paths read the pair slots in opposite order: here second is
                    // the view model and first is the user, while the login path reads first as
                    // the view model and second as the user.
                    when (resultPair.code) {
                        11 -> {
                            val loginResult = resultPair.loginResult as FacebookLoginResult
                            val createAccountViewModel =
                                resultPair.second as CreateAccountViewModel
                            val user = resultPair.first as SocialAccountInfo
                            try {
                                val authToken = loginResult.accessToken.token
                                // Profile fields are copied only when the token is non-empty and
                                // userData is non-null. Otherwise only a debug line is logged, and
                                // the request below is still built from whatever the user object
                                // already holds.
                                if (authToken.isNotEmpty() && facebookDetail != null) {
                                    createAccountViewModel.analytics.pushCustomEvent("createAccountWithFacebook")
                                    user.token = authToken
                                    user.type = "facebook"
                                    // The has check keeps getString from throwing for a missing
                                    // key, so an absent name, email or id leaves the existing
                                    // value on user.
                                    if (facebookDetail.has("first_name")) {
                                        user.firstName = facebookDetail.getString("first_name")
                                    }
                                    if (facebookDetail.has("last_name")) {
                                        user.lastName = facebookDetail.getString("last_name")
                                    }
                                    if (facebookDetail.has("email")) {
                                        user.email = facebookDetail.getString("email")
                                    }
                                    if (facebookDetail.has("id")) {
                                        user.pictureUri =
                                            "https://graph.facebook.com/" + facebookDetail.getString("id") + "/picture?type=large"
                                    }
                                } else {
                                    Log.d("CreateAccountViewModel", "onCompleted: facebook token error!")
                                }
                                //go facebook auth here

                                val data = arrayOf(
                                    user.email,
                                    randomPassword(),
                                    user.firstName,
                                    user.lastName,
                                    "USD",
                                    "true",
                                    "en",
                                    "facebook",
                                    createAccountViewModel.useful.getSocialLoginAppId(
                                        "facebook",
                                        createAccountViewModel.appType
                                    ),
                                    authToken,
                                    ""
                                )
                                // Entries are passed by position: email, a fresh random password,
                                // first and last name, currency, a "true" flag, language,
                                // provider, app id, token and a trailing empty string. Reordering
                                // the array changes what each slot carries.
                                val request = RequestGeneral("createCustomer", listOf(*data))
                                // launch returns without waiting for the coroutine, and running it
                                // in viewModelScope ties the work to the view model's lifetime.
                                createAccountViewModel.viewModelScope.launch {
                                    SocialAccountCreate(
                                        createAccountViewModel,
                                        request,
                                        user
                                    )
                                }
                                // This line is reached after the launch even when the token was
                                // empty, so the failure log below covers only a JSONException.
                                authenticated = true
                            } catch (e: JSONException) {
                                //do nothing
                            }
                            if (!authenticated) {
                                val errorMessage =
                                    "Facebook authentication failed: $loginResult"
                                createAccountViewModel.writeLog.log(
                                    error = errorMessage,
                                    identifier = "CreateAccountViewModel"
                                )
                            }
                        }

                        else -> {
                            // The steps match the creation path, but the view model comes from
                            // first, the user from second, and the request goes to authenticate.
                            val loginResult = resultPair.loginResult as FacebookLoginResult
                            val loginViewModel = resultPair.first as LoginViewModel
                            val user = resultPair.second as SocialAccountInfo
                            try {
                                val authToken = loginResult.accessToken.token
                                if (authToken.isNotEmpty() && facebookDetail != null) {
                                    user.token = authToken
                                    user.type = "facebook"
                                    if (facebookDetail.has("first_name")) {
                                        user.firstName = facebookDetail.getString("first_name")
                                    }
                                    if (facebookDetail.has("last_name")) {
                                        user.lastName = facebookDetail.getString("last_name")
                                    }
                                    if (facebookDetail.has("email")) {
                                        user.email = facebookDetail.getString("email")
                                    }
                                    if (facebookDetail.has("id")) {
                                        user.pictureUri =
                                            "https://graph.facebook.com/" + facebookDetail.getString("id") + "/picture?type=large"
                                    }
                                } else {
                                    Log.d("LoginViewModel", "onCompleted: facebook token error!")
                                }
                                //go facebook auth here
                                val data = arrayOf(
                                    user.email,
                                    "",
                                    user.type,
                                    loginViewModel.useful.getSocialLoginAppId(
                                        "facebook",
                                        loginViewModel.appType
                                    ),
                                    user.token,
                                    null,
                                    "en",
                                    null
                                )
                                // The request has eight positional entries: email, an empty
                                // password slot, user.type, app id, token, null, language and
                                // null. user.type and user.token are set above only when a token
                                // existed; otherwise they keep their prior values.
                                val request = RequestGeneral("authenticate", listOf(*data))
                                loginViewModel.viewModelScope.launch {
                                    AuthenticateAction(
                                        loginViewModel,
                                        request,
                                        user
                                    )
                                }
                                authenticated = true
                            } catch (e: JSONException) {
                                //do nothing
                            }
                            if (!authenticated) {
                                val errorMessage =
                                    "Facebook authentication failed: $loginResult"
                                loginViewModel.writeLog.log(
                                    error = errorMessage,
                                    identifier = "LoginViewModel"
                                )
                            }
                        }
                    }
                }
            }

            2 -> {
                try {
                    // A Graph error or a missing body skips tracking. getBoolean throws
                    // JSONException when success is absent or not a boolean, and the catch below
                    // swallows it.
                    if (graphResponse.error == null) {
                        val jsonObject = graphResponse.json
                        if (jsonObject != null) {
                            if (jsonObject.getBoolean("success")) {
                                // Type 2 tracks the single id of a ProfileRef.
                                AnalyticsTracker.track((response as ProfileRef).id)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    //ignored
                }
            }

            else -> {
                try {
                    if (graphResponse.error == null) {
                        val jsonObject = graphResponse.json
                        if (jsonObject != null) {
                            if (jsonObject.getBoolean("success")) {
                                // Every other responseType expects an ArrayList of ItemRef and
                                // tracks each id in list order; an empty list tracks nothing.
                                for (cartProduct in response as ArrayList<ItemRef>) {
                                    AnalyticsTracker.track(cartProduct.id)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    //ignored
                }
            }
        }
    }

    /**
     * Produces the password slot for account creation, and each call draws new random bytes.
     */
    private fun randomPassword(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // Each of the 16 bytes formats as two lowercase hex digits, giving 32 characters. A byte
        // of -1 formats as ff because Formatter treats a Byte as unsigned for %x.
        return bytes.joinToString("") { "%02x".format(it) }
    }

}
