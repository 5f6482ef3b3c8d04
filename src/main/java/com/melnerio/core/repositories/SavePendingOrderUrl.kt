/*
 * Stores two strings in one call, under the pendingOrder and pendingOrderId keys of a
 * MutablePreferences.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.savePendingOrderUrl(pendingOrderUrl: String, pendingOrderSecondValue :String) {
    this[DataStoreRepositoryImpl.PreferencesKeys.pendingOrder] = pendingOrderUrl
    // The second argument goes to pendingOrderId, so argument order decides which key each value
    // lands in.
    this[DataStoreRepositoryImpl.PreferencesKeys.pendingOrderId ] = pendingOrderSecondValue
}
