/*
 * Serializable singleton destination; being a data object, toString prints its name.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DialerDashboardDestination
