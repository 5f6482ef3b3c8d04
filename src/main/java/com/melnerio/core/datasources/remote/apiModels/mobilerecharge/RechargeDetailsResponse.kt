package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * Answer to a recharge details request: status is "successful" or "failed", data null when there
 * is nothing to show.
 */
data class RechargeDetailsResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: RechargeDetailsData? = null,
)
