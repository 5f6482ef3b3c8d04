package com.melnerio.library_mobile_sim

import org.junit.rules.ExternalResource

/**
 * Under Robolectric, Firebase Sessions gets no binder for its lifecycle service, so the first
 * activity event it forwards fails with a NullPointerException on a Firebase thread and
 * Crashlytics' handler then ends the test JVM. While a screen test runs, only that failure is
 * dropped; any other goes to the app's handler.
 */
class SessionsFailureGuard : ExternalResource() {
    private var previous: Thread.UncaughtExceptionHandler? = null

    override fun before() {
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        previous = appHandler
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            val fromSessions = e is NullPointerException &&
                e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.SessionLifecycleClient") }
            if (!fromSessions) appHandler?.uncaughtException(thread, e)
        }
    }

    override fun after() {
        Thread.setDefaultUncaughtExceptionHandler(previous)
    }
}
