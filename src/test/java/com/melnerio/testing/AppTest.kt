/*
 * A base for the tests that run the app: it exposes the Robolectric application and its Hilt
 * component, gives each test a WorkManager and a started Facebook SDK, and can mark the network as
 * online. The companion's class-level setup runs before any test's application exists, so the
 * backend URL set there is the one the app reads. The suppressions let it assign
 * catchNonTestRelatedExceptions, which is not part of kotlinx-coroutines-test's public API, and
 * the opt-in accepts that API's experimental status.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package com.melnerio.testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.melnerio.app_hm.MRApplicationClass
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.test.catchNonTestRelatedExceptions
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/**
 * Base of the tests that run the app: the replacement backend is started once per test JVM and
 * the run's "api.base.url" setting points the app at it before any application is created.
 */
abstract class AppTest {
    /**
     * Resolved on every access, so it always returns the application of the test that is running.
     */
    val application: MRApplicationClass
        get() = ApplicationProvider.getApplicationContext()

    /** The application's real component, as Hilt created it. */
    val component: AppComponent
        get() = (application as GeneratedComponentManagerHolder).generatedComponent() as AppComponent

    /**
     * Robolectric creates none of the manifest's content providers, which Android creates at
     * start; the Facebook SDK starts from its own provider (with the manifest's app id), which the
     * login screens need.
     */
    @Before
    fun startFacebookSdk() {
        // WorkManager keeps one instance per process, made with the first test's application;
        // Robolectric makes a new application per test, which gets a WorkManager of its own here
        // (work-testing's, which runs work as soon as it is enqueued, as a device does).
        WorkManagerTestInitHelper.initializeTestWorkManager(application, Configuration.Builder().build())
        // Guarded because the SDK's initialized state is static, so a later test in the same
        // process skips the provider.
        if (!FacebookSdk.isInitialized()) Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /**
     * Robolectric's network has no internet capability, so the app sees itself offline; this gives
     * the active network the capability, as a phone on line has, and tells the app's listeners.
     */
    fun goOnline() {
        // Both lookups assume Robolectric reports an active network; they throw if it does not.
        val manager = application.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        // A fresh capabilities object holding only INTERNET replaces whatever the network had
        // before.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // Only callbacks already registered are notified, so call this after the app has
        // registered its listeners.
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
    }

    companion object {
        /**
         * Static state: every test class in the JVM shares one server and its URL.
         */
        private var backend: BackendServer? = null

        /**
         * Throws if startBackend has not run.
         */
        val server: BackendServer
            get() = backend!!

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Crashlytics hands uncaught background exceptions to the default handler it found at
            // start, or exits the VM when there is none. Under Robolectric, Firebase Sessions'
            // bound service has no binder, so its background sender fails; the failure is printed
            // rather than ending the test run.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                // Installed only when no handler exists, so a handler set earlier stays in place.
                // This one only prints the thread name and the exception.
                Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
            }
            // The same failure reaches kotlinx-coroutines-test's collector of uncaught coroutine
            // exceptions, which would fail the next compose test; it goes to the handler instead.
            catchNonTestRelatedExceptions = false
            if (backend == null) {
                // start() returns the base URL. Later classes find backend already set and keep
                // both the server and the property as they are.
                backend = BackendServer().also { System.setProperty("api.base.url", it.start()) }
            }
        }
    }
}
