package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/**
 * Opens one phone contact, by its contact id.
 */
@Serializable
data class ContactInfoDestination(val contactId: String)
