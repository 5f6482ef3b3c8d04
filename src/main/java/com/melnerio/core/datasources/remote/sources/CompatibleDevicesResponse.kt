/*
 * Gson models of the compatible devices answer, which wraps a list of per-brand entries.
 */
package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName

/**
 * The eSIM-capable phones by brand; status is "successful" or "failed".
 */
data class CompatibleDevicesResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: List<CompatibleDevicesDto>? = null,
)

/**
 * One brand's entry: its code, its model names and a free-text details string, each possibly
 * absent.
 */
data class CompatibleDevicesDto(
    @SerializedName("brand_code") val brandCode: String? = null,
    @SerializedName("models") val models: List<String>? = null,
    @SerializedName("details") val details: String? = null,
)
