/*
 * A JUnit rule that swaps the JVM's default uncaught-exception handler for the length of a test.
 * before saves the current handler and installs a filter, and after puts the saved handler back.
 */
package app.testing

import org.junit.rules.ExternalResource

/**
 * Firebase Sessions binds its lifecycle service when the app starts; Robolectric answers that
 * binding with no binder, so the first activity event it forwards fails with a
 * NullPointerException on a Firebase thread, and Crashlytics then ends the test JVM. While a test
 * that starts activities runs, that one failure is dropped; every other uncaught exception goes to
 * the handler the app installed.
 */
class FirebaseSessionsGuard : ExternalResource() {
    private var previous: Thread.UncaughtExceptionHandler? = null

    override fun before() {
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        previous = appHandler
        // A NullPointerException with any stack frame from SessionLifecycleClient is swallowed.
        // Anything else is forwarded, or also dropped if no handler was installed before.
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
