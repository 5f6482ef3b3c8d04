package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * Travel SIM plans; both arguments are null when opened from the app rather than a link.
 */
@Serializable
data class ProductDestination(
    val countryName: String? = null,
    val countryCode: String? = null,
)
