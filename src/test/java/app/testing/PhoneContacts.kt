/*
 * A test content provider registered under the contacts authority that serves a fixed address book
 * held in a companion field. install sets the entries and registers the provider, so it must run
 * before the app queries contacts. Only queries on the phone-number URI get rows. Every other
 * query returns an empty cursor, and writes and type lookups do nothing.
 */
package app.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/**
 * The phone's contacts for a test: a contacts provider answering the phone-number and e-mail
 * queries from a fixed address book (contact id, name, number).
 */
class PhoneContacts : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        // A null projection gives a cursor with no columns, so its rows carry nothing.
        val columns = projection ?: arrayOf()
        val cursor = MatrixCursor(columns)
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            // Rows are sorted by name. Each requested column gets the matching field, TYPE is
            // always mobile and any other column is null. Example: projection [CONTACT_ID, NUMBER]
            // with the entry ("1", "Ana Diaz", "+34 612 345 678") gives the row ("1", "+34 612 345
            // 678").
            book.sortedBy { it.second }.forEach { (id, name, number) ->
                cursor.addRow(columns.map {
                    when (it) {
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID -> id
                        ContactsContract.Contacts.DISPLAY_NAME -> name
                        ContactsContract.CommonDataKinds.Phone.NUMBER -> number
                        ContactsContract.CommonDataKinds.Phone.TYPE -> ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                        else -> null
                    }
                })
            }
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Global to the JVM: a later install replaces it, and it stays set after a test ends.
         */
        var book: List<Triple<String, String, String>> = emptyList()

        /** Installs the provider with these (id, name, number) entries. */
        fun install(vararg entries: Triple<String, String, String>) {
            book = entries.toList()
            Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        }
    }
}
