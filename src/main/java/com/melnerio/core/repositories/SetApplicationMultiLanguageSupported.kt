/*
 * Records the multiLanguageSupported flag as a Boolean preference, overwriting any value stored
 * there before.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setApplicationMultiLanguageSupported(multiLanguageSupported: Boolean) {
    this[DataStoreRepositoryImpl.PreferencesKeys.multiLanguageSupported] = multiLanguageSupported
}
