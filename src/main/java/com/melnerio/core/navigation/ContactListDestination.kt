package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The phone contacts list of the recharge flow.
 */
@Serializable
data object ContactListDestination
