/*
 * Serializable destination needing a productIccid string, which has no default value.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TopUpDestination(val productIccid: String)
