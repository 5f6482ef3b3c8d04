/*
 * Collects phone contacts in two content-resolver queries. The first puts every contact's e-mail
 * into a map by contact id; the second reads the phone rows and turns each into a ContactClass
 * with that e-mail attached. Both queries need the contacts read permission.
 */
package com.melnerio.core.utils

import android.content.Context
import com.melnerio.core.models.ContactClass

/**
 * Reads the phone's contacts through ContactsContract (the columns in CoreConstants): each
 * contact with a phone number, its numbers and e-mail.
 */
class ManageContacts(
    private val context: Context,
    private val manageNumbers: ManageNumbers,
    private val writeLog: WriteLog,
) {
    /** Every contact that has a phone number, one entry per number, sorted by name. */
    fun getContacts(): List<ContactClass> {
        val contacts = mutableListOf<ContactClass>()
        // E-mails are read first so that each phone row can look up its contact's address by id.
        val emails = getEmails()
        context.contentResolver.query(
            CoreConstants.CONTACT_PHONE_URI,
            arrayOf(
                CoreConstants.CONTACT_COL_CONTACT_ID,
                CoreConstants.CONTACT_COL_DISPLAY_NAME,
                CoreConstants.CONTACT_COL_NUMBER,
                CoreConstants.CONTACT_COL_TYPE,
                CoreConstants.CONTACT_COL_LABEL,
            ),
            null, null, CoreConstants.CONTACT_COL_DISPLAY_NAME + " ASC",
        )?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow(CoreConstants.CONTACT_COL_CONTACT_ID)
            // getColumnIndexOrThrow throws when a column is missing from the projection, so every
            // index used below is valid.
            val nameIndex = cursor.getColumnIndexOrThrow(CoreConstants.CONTACT_COL_DISPLAY_NAME)
            val numberIndex = cursor.getColumnIndexOrThrow(CoreConstants.CONTACT_COL_NUMBER)
            val typeIndex = cursor.getColumnIndexOrThrow(CoreConstants.CONTACT_COL_TYPE)
            while (cursor.moveToNext()) {
                val key = cursor.getString(idIndex)
                // Rows without a number are skipped, and a contact with two numbers yields two
                // entries with the same key.
                val number = cursor.getString(numberIndex) ?: continue
                val name = cursor.getString(nameIndex)
                // Names are split at the first space: "Ana María López" gives first name "Ana" and
                // last name "María López", a one-word name gives an empty last name, and a null
                // name leaves both null. A number starting with "+" or "00" counts as
                // international.
                contacts.add(
                    ContactClass(
                        key = key,
                        name = name,
                        firstName = name?.substringBefore(' '),
                        lastName = name?.substringAfter(' ', ""),
                        email = emails[key],
                        type = cursor.getInt(typeIndex).toString(),
                        formatedNumber = number,
                        isInternationalNumber = number.trim().startsWith("+") || number.trim().startsWith("00"),
                    )
                )
            }
        }
        writeLog.log("getContacts: ${contacts.size} numbers", "ManageContacts")
        return contacts
    }

    private fun getEmails(): Map<String, String> {
        val emails = mutableMapOf<String, String>()
        context.contentResolver.query(
            CoreConstants.CONTACT_EMAIL_URI,
            arrayOf(CoreConstants.CONTACT_COL_CONTACT_ID, CoreConstants.CONTACT_COL_EMAIL),
            null, null, null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val key = cursor.getString(0) ?: continue
                // putIfAbsent keeps the first e-mail met for a contact; indexes 0 and 1 follow the
                // projection order.
                cursor.getString(1)?.let { emails.putIfAbsent(key, it) }
            }
        }
        return emails
    }

    companion object
}
