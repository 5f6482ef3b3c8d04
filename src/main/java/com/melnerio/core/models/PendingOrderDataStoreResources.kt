package com.melnerio.core.models

/**
 * The stored pending order: the URL that resumes it and its order id; both null when none.
 */
data class PendingOrderDataStoreResources(
    val url: String? = null,
    val orderId: String? = null,
)
