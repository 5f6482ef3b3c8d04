/*
 * Reads the stored app type that decides which database's DAOs are opened.
 */
package com.melnerio.core.di

import android.content.Context

/**
 * Picks the database of the app's type: MRApplicationClass stores the type ("mobile_recharge",
 * "travel_sim", ...) in the flavor preferences at start-up, and the component opens the matching
 * database's DAOs from it.
 */
object RoomModule {
    /**
     * Returns an empty string when app_type was never written.
     */
    fun flavor(context: Context): String =
        context.getSharedPreferences("flavor_specifics_prefs", Context.MODE_PRIVATE)
            .getString("app_type", "").orEmpty()
}
