package com.melnerio.core.navigation

import kotlinx.serialization.Serializable

/** One contact's numbers; contactId is the contacts-provider lookup key. */
@Serializable
data class ContactInfoDestination(val contactId: String)
