/*
 * Writes the given string into MutablePreferences under the postDataUrl key, overwriting its
 * earlier value.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveProductDataURl(productDataUrl: String) {
    this[DataStoreRepositoryImpl.PreferencesKeys.postDataUrl] = productDataUrl
}
