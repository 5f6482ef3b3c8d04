package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto

/**
 * The customer's SIMs; status is "successful" or "failed".
 */
data class MobileSimsResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: List<TravelSimSubscriptionDto>? = null,
)
