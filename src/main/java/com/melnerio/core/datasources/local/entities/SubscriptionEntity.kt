package com.melnerio.core.datasources.local.entities

/**
 * A balance the customer holds (minutes, data, credit): what is left out of the total.
 */
data class SubscriptionEntity(
    val id: Int? = null,
    val name: String? = null,
    val label: String? = null,
    val total: String? = null,
    val remaining: String? = null,
    val type: String? = null,
    val isLowBalance: Boolean = false,
)
