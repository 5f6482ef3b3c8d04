/*
 * Serializable destination object without arguments, so nothing is encoded for it.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object InCallScreenDestination
