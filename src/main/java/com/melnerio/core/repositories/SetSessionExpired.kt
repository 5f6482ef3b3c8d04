/*
 * Writes false under the sessionExpired preferences key each time it is called, taking no
 * argument.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

suspend fun MutablePreferences.setSessionExpired() {
    set(PreferencesKeys.sessionExpired, false)
}
