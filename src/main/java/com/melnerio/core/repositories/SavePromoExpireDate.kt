/*
 * Stores the given Long under the promoExpireDate key of MutablePreferences, without conversion or
 * checks.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.savePromoExpireDate(promoExpireDate: Long) {
    this[DataStoreRepositoryImpl.PreferencesKeys.promoExpireDate] = promoExpireDate
}
