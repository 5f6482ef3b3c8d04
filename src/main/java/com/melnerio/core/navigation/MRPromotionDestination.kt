package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * The promotions list.
 */
@Serializable
data object MRPromotionDestination
