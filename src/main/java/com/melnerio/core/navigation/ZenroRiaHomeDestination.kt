package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * Travel SIM home; declared for its serializer, no screen registers it.
 */
@Serializable
data object ZenroRiaHomeDestination
