package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * Start of the startup graph; it reads the product type the graph was opened with.
 */
@Serializable
data class LoginDestination(val productType: String? = null)
