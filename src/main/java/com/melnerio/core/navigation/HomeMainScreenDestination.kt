/*
 * Singleton destination with no fields, serialized through the kotlinx plugin.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeMainScreenDestination
