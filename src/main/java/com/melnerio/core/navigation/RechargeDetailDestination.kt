/*
 * Serializable destination whose only argument is a required orderId string.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class RechargeDetailDestination(
    val orderId: String,
)
