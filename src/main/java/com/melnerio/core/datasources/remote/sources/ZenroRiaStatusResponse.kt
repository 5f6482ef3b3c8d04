package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName

/**
 * Answer of a SIM status request: status is "successful" or "failed".
 */
data class ZenroRiaStatusResponse(
    @SerializedName("status") val status: String? = null,
)
