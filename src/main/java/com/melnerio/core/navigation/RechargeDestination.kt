package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The recharge form for a product type, optionally preselecting a country and an operator.
 */
@Serializable
data class RechargeDestination(
    val productType: String,
    val countryName: String? = null,
    val operatorName: String? = null,
)
