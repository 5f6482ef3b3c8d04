/*
 * Writes the given string under the postDataUrl key, replacing any earlier value.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.savePostDataUrl(postDataUrl: String) {
    this[DataStoreRepositoryImpl.PreferencesKeys.postDataUrl] = postDataUrl
}
