/*
 * Stores the supported languages, passed as one string, in preferences, replacing the earlier
 * value.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

suspend fun MutablePreferences.setSupportedLanguages(
    supportedLanguages: String
) {
    set(PreferencesKeys.supportedLanguages, supportedLanguages)
}
