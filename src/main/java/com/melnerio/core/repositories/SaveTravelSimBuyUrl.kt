/*
 * Saves the travel SIM buy URL, writing an empty string when the caller passes null.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveTravelSimBuyUrl(travelSimBuyUrl: String?) {
    this[DataStoreRepositoryImpl.PreferencesKeys.travelSimBuyUrl] = travelSimBuyUrl ?: ""
}
