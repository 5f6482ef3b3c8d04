/*
 * Decides from a saved timestamp and the country table whether the stored countries need a
 * refresh. When they do, it refreshes them through the dashboard request, and then it saves
 * calling prefixes for the countries present. Dependencies come from a Hilt entry point, because
 * the worker's constructor takes only a context and parameters.
 */
package com.melnerio.workers

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.utils.Useful
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first

/**
 * Enqueued at every process start: refreshes the countries and their calling prefixes, which come
 * with the dashboard, when the stored ones are older than a day (CoreConstants.STALE_COUNTRY_PREFIX).
 */
class CountryPrefixWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Gives the worker singleton dependencies; doWork uses only the countries, dashboard and data
     * store repositories.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApiWorkerEntryPoint {
        fun getCountriesRepository(): CountriesRepository
        fun getRemoteDataSource(): RemoteDataSource
        fun getUseful(): Useful
        fun getAppDashboardRepository(): AppDashboardRepository
        fun getDataStoreRepository(): DataStoreRepositoryImpl
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, ApiWorkerEntryPoint::class.java)
        val dataStore = entryPoint.getDataStoreRepository()
        val dateKey = longPreferencesKey(CoreConstants.COUNTRIES_PREFIX_DATE)
        // A missing timestamp reads as 0, so the first run is stale: the current time in
        // milliseconds minus 0 exceeds any threshold below the current epoch time.
        val lastUpdate = dataStore.get(dateKey, 0L).first()
        val stale = System.currentTimeMillis() - lastUpdate > CoreConstants.STALE_COUNTRY_PREFIX
        val countries = entryPoint.getCountriesRepository()
        // An empty country table forces a refresh even when the timestamp is fresh.
        if (stale || countries.getAllCountries().isEmpty()) {
            try {
                entryPoint.getAppDashboardRepository().getDashboardData(false)
                // Saved only after the dashboard call returns, so a failed call leaves the data
                // stale for the retry.
                dataStore.save(dateKey, System.currentTimeMillis())
            } catch (e: Exception) {
                // Any exception asks WorkManager to retry later with its backoff, and no prefixes
                // are saved on that run.
                return Result.retry()
            }
        }
        // The dashboard stores its countries in a coroutine of its own: those stored by now get
        // their calling prefixes here, any later ones at the next start.
        countries.saveCountryPrefixes()
        return Result.success()
    }
}
