/*
 * Stores the chosen language string in DataStore preferences, replacing the previously selected
 * language.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

suspend fun MutablePreferences.setSelectedLanguage(
    language: String
) {
    set(PreferencesKeys.selectedLanguage, language)
}
