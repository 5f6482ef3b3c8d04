/*
 * Stores when the rating dialog was viewed, as a Long under the dialogView preferences key.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

suspend fun MutablePreferences.updateRatingDialogViewed(
    viewedTime: Long
) {
    set(PreferencesKeys.dialogView, viewedTime)
}
