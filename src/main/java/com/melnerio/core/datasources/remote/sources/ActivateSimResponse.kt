package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimDataDto

/**
 * Answer of a SIM activation: status is "successful" or "failed", data the installation data of
 * the activated SIM.
 */
data class ActivateSimResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: SimDataDto? = null,
)
