/*
 * Stores an update status integer in DataStore preferences under the reviewStatus key, replacing
 * any earlier value.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

suspend fun MutablePreferences.setInAppUpdateStatus(updateStatus: Int) {
    set(PreferencesKeys.reviewStatus, updateStatus)
}
