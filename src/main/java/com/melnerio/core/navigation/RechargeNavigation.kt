/*
 * Serializable route whose one argument, productType, is optional and defaults to null.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class RechargeNavigation(val productType: String? = null)
