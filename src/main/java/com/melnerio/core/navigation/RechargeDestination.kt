package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The recharge form of a product type ("mobile_recharge", "gift_card"). A deep link
 * (/buy/{productType}/{countryName}/{operatorName}) also names the country, URL-encoded, and the
 * operator to preselect.
 */
@Serializable
data class RechargeDestination(
    val productType: String,
    val countryName: String? = null,
    val operatorName: String? = null,
)
