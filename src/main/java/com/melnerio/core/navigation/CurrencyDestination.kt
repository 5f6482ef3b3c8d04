/*
 * Serializable singleton destination with no arguments; every instance compares equal.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CurrencyDestination
