package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable destination; menuUrl defaults to null and isFromLogin defaults to false.
 */
@Serializable
data class WebViewDestination(
    val menuUrl: String? = null,
    val isFromLogin: Boolean = false,
)
