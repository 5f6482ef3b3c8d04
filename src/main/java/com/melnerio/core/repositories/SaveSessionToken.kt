/*
 * Sets the sessionToken preference to an empty string, overwriting whatever was stored.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveSessionToken() {
    this[DataStoreRepositoryImpl.PreferencesKeys.sessionToken] = ""
}
