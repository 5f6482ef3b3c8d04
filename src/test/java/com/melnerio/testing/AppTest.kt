package com.melnerio.testing

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.melnerio.app_hm.MRApplicationClass
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.BeforeClass
import stubs.backend.BackendServer

/**
 * Base of the tests that run the app: the replacement backend is started once per test JVM and
 * the run's "api.base.url" setting points the app at it before any application is created.
 */
abstract class AppTest {
    val application: MRApplicationClass
        get() = ApplicationProvider.getApplicationContext()

    /** The application's real component, as Hilt created it. */
    val component: AppComponent
        get() = (application as GeneratedComponentManagerHolder).generatedComponent() as AppComponent

    companion object {
        private var backend: BackendServer? = null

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
                Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
            }
            if (backend == null) {
                backend = BackendServer().also { System.setProperty("api.base.url", it.start()) }
            }
        }
    }
}
