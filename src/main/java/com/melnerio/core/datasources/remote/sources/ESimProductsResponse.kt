package com.melnerio.core.datasources.remote.sources

import com.google.gson.annotations.SerializedName

/**
 * The eSIM plans of a country; status is "successful" or "failed", data the plans.
 */
data class ESimProductsResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("data") val data: List<ESimProductDto>? = null,
)

/**
 * One eSIM plan: its operator, coverage (region and the codes of the countries it covers),
 * allowance, validity and price. product_identifier names the plan at checkout.
 */
data class ESimProductDto(
    @SerializedName("operator_name") val operatorName: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("operator_priority") val operatorPriority: Int? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("amount_mb") val amountMb: String? = null,
    @SerializedName("amount_mb_formatted") val amountMbFormatted: String? = null,
    @SerializedName("amount_voice") val amountVoice: String? = null,
    @SerializedName("amount_text") val amountText: String? = null,
    @SerializedName("validity_days") val validityDays: String? = null,
    @SerializedName("unlimited") val unlimited: String? = null,
    @SerializedName("sale") val sale: Double? = null,
    @SerializedName("price_formatted") val priceFormatted: String? = null,
    @SerializedName("sale_currency_code") val saleCurrencyCode: String? = null,
    @SerializedName("rechargeable") val rechargeable: Boolean? = null,
    @SerializedName("product_identifier") val productIdentifier: String? = null,
    @SerializedName("more_info") val moreInfo: List<String>? = null,
    @SerializedName("country_list") val countryList: List<String>? = null,
)
