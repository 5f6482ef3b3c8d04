package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The Explore tab.
 */
@Serializable
data object MRDashboardDestination
