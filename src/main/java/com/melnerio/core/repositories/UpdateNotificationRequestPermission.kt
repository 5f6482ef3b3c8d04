package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

/**
 * Always stores true, whatever the permission request outcome actually was.
 */
suspend fun MutablePreferences.updateNotificationRequestPermission() {
    set(PreferencesKeys.notificationPermissionRequested, true)
}
