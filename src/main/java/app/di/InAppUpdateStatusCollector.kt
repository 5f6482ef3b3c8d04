/*
 * Feeds each value of the activity's stored in-app update status to UpdateStatusCollector.instance
 * while collect suspends.
 */
package app.di

import com.melnerio.app_hm.MainActivityMR

class InAppUpdateStatusCollector(private val activity: MainActivityMR) {
    suspend fun collect() {
        activity.dataStoreRepositoryImpl.inAppUpdateStatus.collect(UpdateStatusCollector.instance)
    }
}
