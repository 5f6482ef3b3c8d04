/*
 * Stores the caller's string under the rechargeAccountFields key exactly as given, without parsing
 * or checks.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.savePreselectedRechargeAccountFields(preselectedRechargeAccountFields: String) {
    this[DataStoreRepositoryImpl.PreferencesKeys.rechargeAccountFields] = preselectedRechargeAccountFields
}
