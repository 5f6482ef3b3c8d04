/*
 * Saves the screens string under screensJsonKey, stored verbatim without parsing or validation.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveScreensToDataStore(screens: String) {
    this[DataStoreRepositoryImpl.PreferencesKeys.screensJsonKey] = screens
}
