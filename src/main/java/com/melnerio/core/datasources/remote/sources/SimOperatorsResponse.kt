package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName

/**
 * The operators SIMs are sold for; status is "successful" or "failed", data their names.
 */
data class SimOperatorsResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: List<String>? = null,
)
