/*
 * Parameterless serializable singleton destination, equal to itself wherever referenced.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeScreenDestination
