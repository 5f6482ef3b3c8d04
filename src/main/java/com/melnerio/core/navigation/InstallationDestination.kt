/*
 * Destination requiring simId; with no default, decoding fails when it is missing.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class InstallationDestination(val simId: String)
