/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database is not
 * served). It holds the written values in an in-memory tree keyed by path instead of syncing them
 * to a server.
 */
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    /**
     * The values are kept flat by path, so a write at a parent path neither holds nor replaces the
     * values below it, unlike Firebase's tree.
     */
    internal val values = java.util.concurrent.ConcurrentHashMap<String, Any?>()

    fun getReference(): DatabaseReference = DatabaseReference(this, "")

    /** The value last written at [path] ("a/b/c"), or null. */
    fun valueAt(path: String): Any? = values[path]

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
