/*
 * Holds one top-up product decoded by Gson from JSON, with each property bound to its snake_case
 * key through @SerializedName. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson can use, and keys missing from the payload keep these
 * defaults.
 */
package com.melnerio.core.datasources.remote.apiModels.zenroRia

import com.google.gson.annotations.SerializedName

data class SimTopUpObject(
    @SerializedName("sim_subscription_id") val simSubscriptionId: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("operator_name") val operatorName: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("iccid") val iccid: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("face_value") val faceValue: String? = null,
    @SerializedName("face_value_currency_code") val faceValueCurrencyCode: String? = null,
    @SerializedName("sale") val sale: Double? = null,
    @SerializedName("sale_currency_code") val saleCurrencyCode: String? = null,
    @SerializedName("activation_policy") val activationPolicy: String? = null,
    @SerializedName("sale_formatted") val saleFormatted: String? = null,
    @SerializedName("coverage") val coverage: Map<String, Map<String, List<String>>>? = emptyMap(),
    @SerializedName("product_identifier") val productIdentifier: String? = null,
    @SerializedName("amount_mb") val amountMb: String? = null,
    @SerializedName("amount_mb_formatted") val amountMbFormatted: String? = null,
    @SerializedName("amount_text") val amountText: String? = null,
    @SerializedName("amount_voice") val amountVoice: String? = null,
    @SerializedName("validity_days") val validityDays: String? = null,
    @SerializedName("unlimited") val unlimited: String? = null,
    @SerializedName("product_type") val productType: String? = null,
)
