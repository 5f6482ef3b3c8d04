package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/** The phone's contacts, to pick the number to recharge. */
@Serializable
data object ContactListDestination
