/*
 * Writes two strings in one call: the first under selectedContactNumber, the second under
 * selectedContactName.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Swapping the arguments swaps the stored number and name.
 */
internal fun MutablePreferences.saveSelectedContactDetails(selectedContactDetailOne : String, selectedContactDetailTwo : String) {
    this[DataStoreRepositoryImpl.PreferencesKeys.selectedContactNumber] = selectedContactDetailOne
    this[DataStoreRepositoryImpl.PreferencesKeys.selectedContactName] = selectedContactDetailTwo
}
