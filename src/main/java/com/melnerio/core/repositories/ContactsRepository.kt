package com.melnerio.core.repositories

import com.melnerio.core.models.ContactClass

/** The phone's contacts, for picking the number to recharge. */
interface ContactsRepository {
    /** Contacts whose name or number contains [query] (all of them for an empty query). */
    suspend fun getContacts(query: String): List<ContactClass>

    /** The numbers of one contact, each with the country its international prefix names. */
    suspend fun getContact(key: String): List<ContactClass>
}
