package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * What an amount entered in the buyer's currency is worth in the recharged number's currency.
 * status is "successful" or "failed"; localAmount is null when it failed.
 */
data class LocalAmountResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("local_amount") val localAmount: LocalAmount? = null,
) {
    /** The converted amount as text, and the currency it is in. */
    data class LocalAmount(
        @SerializedName("value") val value: String? = null,
        @SerializedName("currency") val currency: LocalCurrency? = null,
    )
}
