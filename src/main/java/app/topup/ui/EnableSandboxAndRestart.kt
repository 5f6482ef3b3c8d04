/*
 * Saves the sandbox flag on a separate IO coroutine, waits briefly, then starts the app's launch
 * activity again and exits the current process.
 */
package app.topup.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnableSandboxAndRestart(
    private val viewModel: HomeProductsViewModel,
    private val enabled: Boolean,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("HomeViewModel", "enableSandbox: $enabled")
        // The save runs on a new IO scope that does not depend on the scope passed in, and it is
        // not awaited; only the 200 ms delay comes before the exit.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.saveSandboxEnabled(enabled)
        }
        delay(200)
        // Relaunch the app and end the current process
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        Runtime.getRuntime().exit(0)
    }

}
