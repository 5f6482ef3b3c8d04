/*
 * Carries one recurring mobile recharge subscription as Gson parses it, including identifiers,
 * billing schedule, operator and amount details, PIN data and account fields. Most values stay raw
 * strings, so the caller must parse the dates and amounts.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName
import com.melnerio.core.models.MobileRechargeType

/**
 * Every constructor parameter has a default, so Gson can build the object with those defaults, and
 * missing keys keep them. displayFlags and formattedAmounts are typed Any, so they arrive as
 * generic maps, lists or primitives. productType has no SerializedName and is a var, so callers
 * can set it after parsing.
 */
data class MRSubscriptionDto(
    @SerializedName("subscription_id") val subscriptionId: String? = null,
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("billing_interval") val billingInterval: String? = null,
    @SerializedName("next_billing_date") val nextBillingDate: String? = null,
    @SerializedName("billing_notification") val billingNotification: String? = null,
    @SerializedName("recharge_identifier") val rechargeIdentifier: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("operator_name") val operatorName: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("local_amount") val localAmount: String? = null,
    @SerializedName("local_amount_excluding_tax") val localAmountExcludingTax: String? = null,
    @SerializedName("local_currency_code") val localCurrencyCode: String? = null,
    @SerializedName("product_identifier") val productIdentifier: String? = null,
    @SerializedName("account_fields") val accountFields: List<AccountField?>? = emptyList(),
    @SerializedName("bundle_language_variable") val bundleLanguageVariable: String? = null,
    @SerializedName("pin_code") val pinCode: String? = null,
    @SerializedName("pin_serial") val pinSerial: String? = null,
    @SerializedName("pin_url") val pinUrl: String? = null,
    @SerializedName("recurring_price") val recurringPrice: Double? = null,
    @SerializedName("display_flags") val displayFlags: Any? = null,
    @SerializedName("formatted_amounts") val formattedAmounts: Any? = null,
    var productType: MobileRechargeType? = null
)
