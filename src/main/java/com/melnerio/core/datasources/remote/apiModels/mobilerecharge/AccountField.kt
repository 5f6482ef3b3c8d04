package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * One filled-in account field of a past recharge or subscription, e.g. name "phone" with the number
 * as value. Stored as JSON and used to prefill the same field on the next recharge.
 */
data class AccountField(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
)
