/*
 * Holds one mobile recharge subscription as a plain record, pairing billing details (interval,
 * next billing date, recurring price) with the operator, amounts, currency, account fields and PIN
 * data of the recharged product.
 */
package com.melnerio.core.datasources.local.entities.mobilerecharge

import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField
import com.melnerio.core.models.MobileRechargeType

/**
 * Every property has a default, so a record can be built from any subset of fields: id starts at
 * 0, accountFields at an empty list and the rest at null. Only productType is a var, so it alone
 * can be reassigned after construction.
 */
data class MRSubscriptionEntity(
    val id: Long = 0,
    val subscriptionId: String? = null,
    val customerId: String? = null,
    val status: String? = null,
    val billingInterval: String? = null,
    val nextBillingDate: String? = null,
    val billingNotification: String? = null,
    val rechargeIdentifier: String? = null,
    val nickname: String? = null,
    val countryCode: String? = null,
    val operatorName: String? = null,
    val localAmount: String? = null,
    val localAmountExcludingTax: String? = null,
    val localCurrencyCode: String? = null,
    val productIdentifier: String? = null,
    val accountFields: List<AccountField>? = emptyList(),
    val bundleLanguageVariable: String? = null,
    val pinCode: String? = null,
    val pinSerial: String? = null,
    val pinUrl: String? = null,
    val recurringPrice: Double? = null,
    var productType: MobileRechargeType? = null,
)
