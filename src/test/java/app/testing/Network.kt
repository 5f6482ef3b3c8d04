/*
 * A Context extension for Robolectric tests that marks the active network as having internet.
 */
package app.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Robolectric's active network has no internet capability, so the app would see itself offline:
 * this gives the network internet and tells the callbacks already registered.
 */
fun Context.goOnline() {
    // Both !! fail at once if Robolectric gives no connectivity service or no active network.
    val manager = getSystemService(ConnectivityManager::class.java)!!
    val network = manager.activeNetwork!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(network, capabilities)
    // Only callbacks that are already registered are told, and each gets onAvailable for the same
    // network whose capabilities were just set.
    shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
}
