/*
 * Stores the given travel product id string under the travelSimProductId key, replacing any
 * previous value.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveTravelProductId(travelProductId: String) {
    this[DataStoreRepositoryImpl.PreferencesKeys.travelSimProductId] = travelProductId
}
