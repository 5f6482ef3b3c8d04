/*
 * Hosts the Compose main screen and routes deep links that arrive at launch or later. onCreate
 * loads Remote Config defaults and a one-hour fetch interval, then runs MainActivityInitializer
 * once the fetch finishes. It also starts collecting in-app update status and passes the link from
 * the intent data or its "url" extra to MainScreenContent. Later intents navigate through
 * navController, but only once it has been set. Each resume queues an ApiCallsWorker run, and
 * onDestroy unregisters the stored update listener.
 */
package com.melnerio.app_hm

import android.app.ComponentCaller
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavHostController
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import appupdate.AppUpdateHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.workers.ApiCallsWorker
import androidx.lifecycle.lifecycleScope
import app.di.Hilt_MainActivity
import app.di.InAppUpdateStatusCollector
import app.di.MainActivityInitializer
import app.di.MainScreenContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityMR : Hilt_MainActivity() {

    @Inject
    lateinit var dataStoreRepositoryImpl: DataStoreRepositoryImpl

    /**
     * Reading this before it is set throws, which is why onNewIntent checks isInitialized first.
     */
    lateinit var navController: NavHostController

    /**
     * Both launchers are registered as properties so that registration happens before the activity
     * starts, as the result API requires; their results are ignored.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /** Opens Play's in-app update flow. */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings = remoteConfigSettings {
            // Within an hour of the last successful fetch, fetchAndActivate serves cached values
            // instead of going to the network.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Because the listener is bound to this activity, it is dropped if the activity stops
        // before the fetch completes, and initialize does not run then.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                }
                // The defaults stand when nothing new is activated, so they are applied either way.
                lifecycleScope.launch {
                    MainActivityInitializer(remoteConfig, this@MainActivityMR).initialize()
                }
            }

        CoroutineScope(Dispatchers.IO).launch {
            InAppUpdateStatusCollector(this@MainActivityMR).collect()
        }

        // The data string is the url that MRFirebaseService puts on the notification intent; the
        // "url" extra is read as a second source.
        val url1 = intent.dataString
        val url2 = intent.extras?.getString("url")
        
        Log.d("MainActivityMR", "onCreate: DeepLink is $url1 extra is $url2")

        // A missing link becomes "", which MainScreenContent skips, so a plain launch opens no
        // link.
        setContent(
            content = {
                MainScreenContent(this, url1.orEmpty(), url2.orEmpty())

            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // With no update info stored, nothing is unregistered.
        AppUpdateHolder.appUpdateInfo?.let { AppUpdateHolder.appUpdateManager.unregisterListener(it) }
    }
    
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        val url1 = intent.dataString
        val url2 = intent.getStringExtra("url")
        Log.d(
            "MainActivityMR",
            "onNewIntent: DeepLink $url1 and $url2"
        )
        // Later getIntent calls return this intent rather than the one the activity was created
        // with.
        setIntent(intent) // keeps the new intent as the current one
        if (this::navController.isInitialized) {
            // The data string wins over the extra. For example, data "a" with extra "b" navigates
            // to "a". When both are null or empty, nothing happens.
            when {
                !url1.isNullOrEmpty() -> navController.navigate(Uri.parse(url1))
                !url2.isNullOrEmpty() -> navController.navigate(Uri.parse(url2))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new one-time request is queued on every resume, so two returns to the foreground queue
        // two runs.
        val oneTimeWorkRequest = OneTimeWorkRequestBuilder<ApiCallsWorker>()
            .build()
        WorkManager
            .getInstance(this)
            .enqueue(oneTimeWorkRequest)
    }
}
