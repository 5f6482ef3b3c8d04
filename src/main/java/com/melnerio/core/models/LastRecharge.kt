/*
 * Holds one recharge record as nullable strings plus a product type and a country, so any field
 * may be absent. LastRechargeMapper converts it to and from the stored entity.
 */
package com.melnerio.core.models

/**
 * country is the only var, so it can be set after construction; the mapper neither reads nor fills
 * it.
 */
data class LastRecharge(
    val date: String? = null,
    val total: String? = null,
    val code: String? = null,
    val symbol: String? = null,
    val orderProductId: String? = null,
    val number: String? = null,
    val nickname: String? = null,
    val localAmount: String? = null,
    val localAmountExcludingTax: String? = null,
    val localCurrencyCode: String? = null,
    val customerSubscriptionId: String? = null,
    val subscriptionStartDate: String? = null,
    val billingInterval: String? = null,
    val nextBillingDate: String? = null,
    val lastBillingDate: String? = null,
    val billingNotification: String? = null,
    val dateFormatted: String? = null,
    val totalFormatted: String? = null,
    val rechargedNumber: String? = null,
    val received: String? = null,
    val countryCode: String? = null,
    val operatorName: String? = null,
    val productType: MobileRechargeType? = null,
    var country: CountryCodeClass? = null
)
