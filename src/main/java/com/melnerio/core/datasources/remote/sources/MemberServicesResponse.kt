package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LocalAmountResponse
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.RechargeDetailsData

/**
 * Answer of the member services calls. status is "successful" or "failed"; a local amount request
 * fills localAmount, a recharge details request fills data.
 */
data class MemberServicesResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("local_amount") val localAmount: LocalAmountResponse.LocalAmount? = null,
    @SerializedName("data") val data: RechargeDetailsData? = null,
)
