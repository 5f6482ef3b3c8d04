package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * Start of the startup graph. It declares the graph's arguments (StartupNavigation's), with their
 * defaults, so that the login entry decodes them also when a link (/login) opens it directly.
 */
@Serializable
data class LoginDestination(
    val isFromStart: Boolean = true,
    val appleToken: String? = null,
    val productType: String? = null,
)
