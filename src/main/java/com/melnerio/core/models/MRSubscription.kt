/*
 * Immutable record of one subscription's billing, product, recipient and PIN details, which
 * MRSubscriptionMapper builds from the stored entity and turns back into one.
 */
package com.melnerio.core.models

import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField

/**
 * Every field is nullable with a default, so a partial record can be built; accountFields defaults
 * to an empty list but may still be set to null.
 */
data class MRSubscription(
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
    val accountFields: List<AccountField>? = listOf(),
    val bundleLanguageVariable: String? = null,
    val pinCode: String? = null,
    val pinSerial: String? = null,
    val pinUrl: String? = null,
    val recurringPrice: Double? = null,
)
