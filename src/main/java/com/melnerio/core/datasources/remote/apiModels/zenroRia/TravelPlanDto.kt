/*
 * Carries one travel plan record from the remote API, decoded by Gson via @SerializedName keys
 * into nullable properties. Dates, amounts and balances are all kept as the strings the server
 * sends, and no parsing happens here. A SimDataDto is nested under sim_data. Several values arrive
 * twice, raw and as a *_formatted variant, so display text is read directly from the payload
 * instead of being built from the raw value.
 */
package com.melnerio.core.datasources.remote.apiModels.zenroRia

import com.google.gson.annotations.SerializedName

data class TravelPlanDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("sim_id") val simId: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("provider_operator_id") val providerOperatorId: String? = null,
    @SerializedName("external_product_id") val externalProductId: String? = null,
    @SerializedName("external_subscription_id") val externalSubscriptionId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("buy_date") val buyDate: String? = null,
    @SerializedName("activation_date") val activationDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("amount_mb") val amountMb: String? = null,
    @SerializedName("amount_text") val amountText: String? = null,
    @SerializedName("amount_voice") val amountVoice: String? = null,
    @SerializedName("validity_days") val validityDays: String? = null,
    @SerializedName("balance") val balance: String? = null,
    @SerializedName("balance_text") val balanceText: String? = null,
    @SerializedName("balance_voice") val balanceVoice: String? = null,
    @SerializedName("unlimited") val unlimited: String? = null,
    @SerializedName("data") val data: List<Any> = arrayListOf(),
    @SerializedName("sim_last_update_date") val simLastUpdateDate: String? = null,
    @SerializedName("sim_data") val simData: SimDataDto? = null,
    @SerializedName("expiration_date") val expirationDate: String? = null,
    @SerializedName("finished_date") val finishedDate: String? = null,
    @SerializedName("platform_status") val platformStatus: String? = null,
    @SerializedName("activation_date_formatted") val activationDateFormatted: String? = null,
    @SerializedName("expiration_date_formatted") val expirationDateFormatted: String? = null,
    @SerializedName("finished_date_formatted") val finishedDateFormatted: String? = null,
    @SerializedName("amount_mb_formatted") val amountMbFormatted: String? = null,
    @SerializedName("balance_formatted") val balanceFormatted: String? = null,
)
