/*
 * Stand-in for the Realtime Database's DatabaseReference (firebase-database is not served): a path
 * in the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) pathString else "$path/$pathString")

    /**
     * Only stores the value and returns nothing, unlike Firebase, which returns a Task and syncs
     * the write.
     */
    fun setValue(value: Any?) {
        database.values[path] = value
    }
}
