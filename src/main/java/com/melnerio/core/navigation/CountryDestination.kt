package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The country picker of the recharge flow.
 */
@Serializable
data object CountryDestination
