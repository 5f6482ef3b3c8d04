/*
 * Argument-free destination; kotlinx.serialization generates its serializer, carrying no fields.
 */
package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DashboardDestination
