/*
 * Logs each custom event with its parameters, then hands it to Firebase Analytics.
 */
package com.melnerio.core.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's custom events (account created, country selected, eSIM installed, ...) to
 * Google Analytics, where the tag manager picks them up.
 */
class GtmUtils(
    private val context: Context,
    private val connectivity: Connectivity,
    private val writeLog: WriteLog,
) {
    fun pushCustomEvent(eventName: String, params: Bundle? = null) {
        writeLog.log("pushCustomEvent: $eventName $params", "GtmUtils")
        // getInstance is called on every push; a null params bundle logs the event without
        // parameters.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }
}
