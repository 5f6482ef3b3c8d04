/*
 * Stores the chosen country code in DataStore preferences, replacing the previously selected one.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

suspend fun MutablePreferences.setSelectedCountryCode(countryCode: String) {
    set(PreferencesKeys.selectedCountryCode, countryCode)
}
