package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto

/**
 * One SIM in full; status is "successful" or "failed", data null when the SIM is unknown.
 */
data class SimDetailsResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: TravelSimSubscriptionDto? = null,
)
