/*
 * Turns the platform's default-network callbacks into a StateFlow. It starts sharing as soon as
 * the object is built and keeps the callback registered for as long as coroutineScope lives.
 */
package com.melnerio.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The device's internet connection as a state that follows the network callbacks, shared by the
 * screens that show the "no internet" message.
 */
class ManageConnectivity(private val context: Context, private val coroutineScope: CoroutineScope) {

    /**
     * This is declared before connectionAsStateflow because that initializer and its initial value
     * call isConnected, which needs manager to be set already.
     */
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun isConnected(): Boolean =
        manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * Renames the property getter on the JVM, since getConnectionAsStateflow would clash with the
     * function of the same name below.
     */
    @get:JvmName("connectionState")
    val connectionAsStateflow: StateFlow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // A lost network re-checks the active one, since another network may still provide
                // internet.
                trySend(isConnected())
            }
        }
        trySend(isConnected())
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.stateIn(coroutineScope, SharingStarted.Eagerly, isConnected())

    fun getConnectionAsStateflow(): StateFlow<Boolean> = connectionAsStateflow
}
