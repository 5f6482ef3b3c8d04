/*
 * Checks connectivity once, on demand, through the system ConnectivityManager, and logs each time
 * no connection is found.
 */
package com.melnerio.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network that reaches the internet.
 */
class Connectivity(private val context: Context, private val writeLog: WriteLog) {

    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // Missing capabilities give false. INTERNET means the network is meant to reach the
        // internet, not that access was verified.
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (!connected) writeLog.log("No internet connection", "Connectivity")
        return connected
    }
}
