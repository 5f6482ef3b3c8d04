/*
 * A one-shot WorkManager job that asks the dashboard repository to load and reports the outcome
 * back to WorkManager. Hilt doesn't construct this worker, so it reaches the singleton
 * repositories through an entry point looked up from the application context.
 */
package com.melnerio.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.ZenroRiaRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Runs each time the app comes back to the foreground (MainActivityMR.onResume): reloads the
 * translations and the dashboard, so menus, products and the account's orders are current.
 */
class ApiCallsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Exposes singleton-component bindings to code Hilt doesn't construct; doWork only calls
     * getAppDashboardRepository.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApiWorkerEntryPoint {
        fun getAppDashboardRepository(): AppDashboardRepository
        fun getDataStoreRepository(): DataStoreRepositoryImpl
        fun getMoreMenuRepository(): MoreMenuRepository
        fun getMobileRechargeRepository(): MobileRechargeRepository
        fun getZenroRiaRepository(): ZenroRiaRepository
    }

    override suspend fun doWork(): Result {
        // Resolved on every run from applicationContext, so the Hilt application component must
        // already exist.
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, ApiWorkerEntryPoint::class.java)
        return try {
            entryPoint.getAppDashboardRepository().load(false)
            Result.success()
        } catch (e: Exception) {
            // Any Exception from load ends here as Result.failure(), so WorkManager marks the run
            // failed instead of retrying it.
            Result.failure()
        }
    }
}
