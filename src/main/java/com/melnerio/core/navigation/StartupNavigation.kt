/*
 * Serializable startup route; all three arguments have defaults, so it can be created with none.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class StartupNavigation(
    val isFromStart: Boolean = true,
    val appleToken: String? = null,
    val productType: String? = null,
)
