/*
 * Saves the integer given at construction as the activity's in-app update status when write runs.
 */
package app.di

import com.melnerio.app_hm.MainActivityMR

class ActivityPreferenceWriter(
    private val activity: MainActivityMR,
    private val value: Int,
) {
    suspend fun write() {
        activity.dataStoreRepositoryImpl.setInAppUpdateStatus(value)
    }
}
