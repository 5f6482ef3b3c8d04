package com.melnerio.core.datasources.remote.sources

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Answer of the country products call: status is "successful" or "failed", data the country's
 * operator groups as the server sent them, for the repository to read into its own types.
 */
data class RechargeOperatorsListResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: JsonElement? = null,
)
