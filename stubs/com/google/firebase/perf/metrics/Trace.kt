/*
 * Stand-in for Firebase Performance's Trace (firebase-perf is not served): measures the time
 * between start() and stop() and hands the stopped trace to FirebasePerformance.
 */
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String, private val onStop: (Trace) -> Unit) {
    private var startNanos = 0L

    var durationMillis: Long = 0
        private set

    fun start() {
        startNanos = System.nanoTime()
    }

    /**
     * Stopping an unstarted or already stopped trace still sets a duration and records it, where
     * Firebase ignores the call.
     */
    fun stop() {
        durationMillis = (System.nanoTime() - startNanos) / 1_000_000
        onStop(this)
    }
}
