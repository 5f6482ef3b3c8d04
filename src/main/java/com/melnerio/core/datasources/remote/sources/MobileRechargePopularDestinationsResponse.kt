package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.zenroRia.PopularDestinationDto

/**
 * The most bought mobile recharge destinations; status is "successful" or "failed".
 */
data class MobileRechargePopularDestinationsResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: List<PopularDestinationDto>? = null,
)
