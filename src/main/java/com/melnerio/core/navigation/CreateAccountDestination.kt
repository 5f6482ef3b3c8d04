package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * isFromStart tells whether the account flow was opened at app start rather than from a screen.
 */
@Serializable
data class CreateAccountDestination(
    val productType: String? = null,
    val isFromStart: Boolean = false,
)
