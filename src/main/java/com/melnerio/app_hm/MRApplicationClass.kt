package com.melnerio.app_hm

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.workers.CountryPrefixWorker
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class MRApplicationClass : Hilt_MRApplicationClass(), Configuration.Provider {

    /**
     * WorkManager starts on its first use with this configuration (the app declares no startup
     * initializer for it).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    @Inject
    lateinit var dataStore: DataStoreRepositoryImpl

    override fun onCreate() {
        super.onCreate()
        // Firebase's own start-up provider is not relied on: the app starts it with the project
        // values of its resources.
        FirebaseApp.initializeApp(this)

        /* Set App Flavor and Type in Shared Preference */
        val sharedPref = getSharedPreferences("flavor_specifics_prefs", MODE_PRIVATE).edit()
        // Each apply() queues its own asynchronous write to the same editor, so all four values
        // reach disk without blocking startup.
        sharedPref.putString("app_flavor", getString(R.string.flavor_name)).apply()
        sharedPref.putString("app_type", "mobile_recharge").apply()
        sharedPref.putString("store_id_pref", getString(R.string.store_id)).apply()
        sharedPref.putString("language_id_pref", getString(R.string.language_id)).apply()

        // FLAG_DEBUGGABLE is a single bit in flags, so any non-zero result of the mask means a
        // debuggable build.
        val isDebuggable = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        Log.d("MRApplicationClass", "onCreate: DEBUG MODE ACTIVE = $isDebuggable")

        val sharedPref2 = getSharedPreferences("settings", MODE_PRIVATE).edit()
        sharedPref2.putBoolean("debug_active", isDebuggable).apply()

        // getLanguageId runs on the IO dispatcher so onCreate does not block the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            getLanguageId(applicationContext)
        }

        // A new one-off request is enqueued on every process start, not as unique work.
        val countryWorkRequest = OneTimeWorkRequestBuilder<CountryPrefixWorker>().build()
        WorkManager.getInstance(this).enqueue(countryWorkRequest)
    }
}
