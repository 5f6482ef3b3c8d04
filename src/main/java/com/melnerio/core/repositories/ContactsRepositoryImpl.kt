/*
 * Every call reads all contacts through ManageContacts on the IO dispatcher and filters them in
 * memory. getContact also finds the country of an international number by matching its digits
 * against the prefixes of all stored countries.
 */
package com.melnerio.core.repositories

import android.content.Context
import com.melnerio.core.models.ContactClass
import com.melnerio.core.utils.ManageContacts
import com.melnerio.core.utils.ManageNumbers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsRepositoryImpl(
    private val context: Context,
    private val countriesRepository: CountriesRepositoryImpl,
    private val manageContacts: ManageContacts,
    private val manageNumbers: ManageNumbers,
) : ContactsRepository {

    override suspend fun getContacts(query: String): List<ContactClass> = withContext(Dispatchers.IO) {
        manageContacts.getContacts().filter {
            // Numbers are compared by digits only. A query with no digits becomes a NUL character,
            // so it matches no number: "Ana" matches by name only, while "+34 600" becomes "34600"
            // and matches a number such as "34 600 11".
            query.isEmpty() || it.name?.contains(query, ignoreCase = true) == true ||
                it.formatedNumber?.filter { c -> c.isDigit() }?.contains(query.filter { c -> c.isDigit() }.ifEmpty { "\u0000" }) == true
        }
    }

    override suspend fun getContact(key: String): List<ContactClass> = withContext(Dispatchers.IO) {
        manageContacts.getContacts().filter { it.key == key }.map { contact ->
            if (!contact.isInternationalNumber) contact
            else contact.copy(country = countriesRepository.getAllCountries()
                .filter { !it.prefix.isNullOrEmpty() }
                .firstOrNull { country ->
                    val digits = contact.formatedNumber.orEmpty().filter { it.isDigit() }.removePrefix("00")
                    // The first country in list order whose prefix digits begin the number wins.
                    // For example, "0034 6..." becomes "346..." and matches prefix "+34"; a
                    // shorter prefix listed earlier would win instead.
                    digits.startsWith(country.prefix!!.filter { it.isDigit() })
                })
        }
    }
}
