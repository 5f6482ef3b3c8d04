/*
 * Every call is a suspend function that returns nothing, so results reach screens only through the
 * local stores, which callers observe instead of a return value.
 */
package com.melnerio.core.repositories

/**
 * The server's dashboard and translations, copied into the local stores the screens read.
 */
interface AppDashboardRepository {
    suspend fun getTranslations()

    suspend fun getDashboardData(base: Boolean)

    /** Translations first, then the dashboard; [force] refreshes the travel SIM destinations. */
    suspend fun load(force: Boolean)

    /** The same load, under the name the login screen calls it by. */
    suspend fun getAppDashboard(force: Boolean)
}
