/*
 * Destination carrying an optional productType, null by default and when absent.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class HomeProductScreenDestination(val productType: String? = null)
