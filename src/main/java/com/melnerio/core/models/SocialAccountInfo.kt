package com.melnerio.core.models

/**
 * What a social sign-in returned about the user. It is filled step by step as the provider answers,
 * so every field is a var and may stay null. type is the provider ("facebook", "google", "apple")
 * and token its access token.
 */
data class SocialAccountInfo(
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var token: String? = null,
    var type: String? = null,
    var pictureUri: String? = null,
)
