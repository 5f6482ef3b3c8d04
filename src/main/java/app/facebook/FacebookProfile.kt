package app.facebook

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.melnerio.core.models.SocialAccountInfo

/**
 * Reads the Facebook user behind a login token with a Graph "me" request and hands it on as a
 * SocialAccountInfo of type "facebook"; fields the profile lacks stay null.
 */
fun requestFacebookProfile(token: String, onProfile: (SocialAccountInfo) -> Unit) {
    val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { json, _ ->
        val user = SocialAccountInfo(token = token, type = "facebook")
        if (json != null) {
            if (json.has("first_name")) user.firstName = json.optString("first_name")
            if (json.has("last_name")) user.lastName = json.optString("last_name")
            if (json.has("email")) user.email = json.optString("email")
            // The picture link is built from the Graph user id and asks for the large size.
            if (json.has("id")) user.pictureUri = "https://graph.facebook.com/" + json.optString("id") + "/picture?type=large"
        }
        onProfile(user)
    }
    request.parameters = Bundle().apply { putString("fields", "id,first_name,last_name,email") }
    request.executeAsync()
}
