package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The Menu tab.
 */
@Serializable
data object MoreMenuNavigation
