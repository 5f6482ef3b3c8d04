/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf is not served).
 * It keeps the traces the app starts and stops in memory, with their durations, instead of
 * uploading them.
 */
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    private val finished = mutableListOf<Trace>()

    /**
     * Stopped traces are only kept in this list, unlike Firebase, which uploads them.
     */
    fun newTrace(name: String): Trace = Trace(name) { finished.add(it) }

    /** The traces stopped so far, oldest first. */
    fun finishedTraces(): List<Trace> = finished.toList()

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
