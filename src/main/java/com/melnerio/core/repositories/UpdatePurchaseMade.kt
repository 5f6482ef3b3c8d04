/*
 * Stores the purchase time as a Long under the purchaseMadeDate preferences key, replacing earlier
 * values.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys

suspend fun MutablePreferences.updatePurchaseMade(
    purchaseTime: Long
) {
    set(PreferencesKeys.purchaseMadeDate, purchaseTime)
}
