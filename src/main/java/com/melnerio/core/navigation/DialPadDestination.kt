/*
 * Parameterless destination object; the generated serializer has no properties to encode.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DialPadDestination
