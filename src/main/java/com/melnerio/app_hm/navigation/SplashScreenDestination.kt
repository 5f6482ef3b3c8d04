package com.melnerio.app_hm.navigation

import kotlinx.serialization.Serializable

/**
 * The first screen the navigation host shows.
 */
@Serializable
data object SplashScreenDestination
