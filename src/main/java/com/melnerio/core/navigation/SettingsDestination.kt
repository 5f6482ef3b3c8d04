package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

// Destination without arguments
@Serializable
data object SettingsDestination
