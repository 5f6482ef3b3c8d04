package com.melnerio.core.models

/**
 * A product's stored checkout address: the buy URL and the post data appended to it. The checkout
 * is opened only when both are non-empty.
 */
data class BuyUrlDataStoreResources(
    val buyUrl: String? = null,
    val urlPostData: String? = null,
)
