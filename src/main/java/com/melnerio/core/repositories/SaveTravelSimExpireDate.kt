/*
 * Writes the travelSimExpireDate argument into the travelSimCacheDate preference key, storing the
 * Long unchanged.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveTravelSimExpireDate(travelSimExpireDate: Long) {
    this[DataStoreRepositoryImpl.PreferencesKeys.travelSimCacheDate] = travelSimExpireDate
}
