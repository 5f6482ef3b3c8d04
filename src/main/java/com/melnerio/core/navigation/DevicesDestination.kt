/*
 * Singleton destination without parameters, so its serialized form holds no data.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DevicesDestination
