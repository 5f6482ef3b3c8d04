/*
 * Parses the operator's SMS notification flag.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * Whether the operator lets the buyer send an SMS to the recharged number; null when not said.
 * status is the same flag under the name some readers use.
 */
data class SmsNotification(
    @SerializedName("enabled") val enabled: Boolean? = null,
) {
    /**
     * Has no backing field, so Gson ignores it, and it always returns enabled, null included.
     */
    val status: Boolean?
        get() = enabled
}
