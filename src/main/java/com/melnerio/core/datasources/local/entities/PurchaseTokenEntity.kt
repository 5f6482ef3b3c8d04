/*
 * Mutable record pairing a purchase token with its product, customer, store, billing and session
 * details.
 */
package com.melnerio.core.datasources.local.entities

import com.melnerio.core.models.BillingInfo

/**
 * Only purchaseToken must be given; other fields default to empty strings, zero, false or null.
 */
data class PurchaseTokenEntity(
    var purchaseToken: String,
    var productId: String? = "",
    var timeSaved: Long? = 0,
    var wasSentToServer: Boolean? = false,
    var setToServerTime: Long? = 0,
    var customerId: String? = "",
    var storeId: String? = "",
    var appVersion: String? = "",
    var billingInfo: BillingInfo? = null,
    var sessionToken :String? = null
)
