/*
 * Argument-free serializable destination; equality holds for every reference to it.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DialerHomeScreenDestination
