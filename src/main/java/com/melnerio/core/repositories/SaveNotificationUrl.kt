/*
 * Extension on MutablePreferences whose empty body leaves every stored entry unchanged.
 */
package com.melnerio.core.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveNotificationUrl() {
}
