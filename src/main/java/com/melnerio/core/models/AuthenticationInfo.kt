package com.melnerio.core.models

import com.google.gson.annotations.SerializedName

/**
 * Server answer to "authenticate" and "createCustomer". status is "successful" or "failed"; the
 * names come only with a successful login, errorMessage only with a failed one.
 */
data class AuthenticationInfo(
    @SerializedName("status") val status: String? = null,
    @SerializedName("user_first_name") val userFirstName: String? = null,
    @SerializedName("user_last_name") val userLastName: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("session_token") val sessionToken: String? = null,
)
