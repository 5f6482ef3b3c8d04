package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName
import com.melnerio.core.models.MobileRechargeType

/**
 * A past recharge as the dashboard sends it; the same values as LastRecharge. Dates stay as the
 * server's text. productType has no serialized name: the app sets it after parsing to the product
 * the list came with.
 */
data class LastRechargeDto(
    @SerializedName("date") val date: String? = null,
    @SerializedName("total") val total: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("order_product_id") val orderProductId: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("local_amount") val localAmount: String? = null,
    @SerializedName("local_amount_excluding_tax") val localAmountExcludingTax: String? = null,
    @SerializedName("local_currency_code") val localCurrencyCode: String? = null,
    @SerializedName("customer_subscription_id") val customerSubscriptionId: String? = null,
    @SerializedName("subscription_start_date") val subscriptionStartDate: String? = null,
    @SerializedName("billing_interval") val billingInterval: String? = null,
    @SerializedName("next_billing_date") val nextBillingDate: String? = null,
    @SerializedName("last_billing_date") val lastBillingDate: String? = null,
    @SerializedName("billing_notification") val billingNotification: String? = null,
    @SerializedName("date_formatted") val dateFormatted: String? = null,
    @SerializedName("total_formatted") val totalFormatted: String? = null,
    @SerializedName("recharged_number") val rechargedNumber: String? = null,
    @SerializedName("received") val received: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("operator_name") val operatorName: String? = null,
    var productType: MobileRechargeType? = null,
)
