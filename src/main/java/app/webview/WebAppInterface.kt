/*
 * Turns calls from the loaded page into calls of the screen's handlers. Every bridge method goes
 * through onMain, which launches the work on the main dispatcher of the given scope, so the
 * handlers may touch views and Compose state. A bridge method returns before its handler has run.
 * launchUrl and appHandleCancelAutoRecharge each call two handlers; the other methods forward to
 * one.
 */
package app.webview

import android.util.Log
import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The checkout page's JavaScript bridge (window.[NAME]). The page calls it on a background thread;
 * each call is handed to the screen on the main thread, as the recovered coroutines
 * (SetSessionTokenCoroutine, PurchaseSaveCoroutine, CancelAutoRechargeCoroutine, ...) do.
 */
class WebAppInterface(
    private val scope: CoroutineScope,
    val onSessionToken: (String?) -> Unit,
    val onPurchaseSaved: () -> Unit,
    val onTopUpCancelled: () -> Unit,
    val onAutoRechargeCanceled: () -> Unit,
    val onLaunchUrl: (String) -> Unit,
    val onWebviewHide: () -> Unit,
    val onWebviewReload: () -> Unit,
    val onWebviewCallback: () -> Unit,
) {
    /**
     * Launching in the caller's scope ties every handler to that scope. Once the scope is
     * cancelled, later page calls run nothing.
     */
    private fun onMain(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(Dispatchers.Main, block = block)
    }

    @JavascriptInterface
    fun setSessionToken(token: String?) = onMain {
        Log.d("WebAppInterface", "->Coroutine WebView setSessionToken")
        // The token goes through unchecked, so the handler must accept null.
        onSessionToken(token)
    }

    @JavascriptInterface
    fun purchase() = onMain {
        Log.d("WebviewScreen", "purchase: Save purchase event to DataStore")
        onPurchaseSaved()
    }

    /** Cancels any top-up in progress, then launches the URL in a child coroutine. */
    @JavascriptInterface
    fun launchUrl(url: String?) = onMain {
        onTopUpCancelled()
        // This child is also queued on the main dispatcher, so the link opens only after the
        // enclosing block, including its top-up cancel, has returned.
        launch {
            // A null URL is ignored and launches nothing.
            if (url != null) onLaunchUrl(url)
        }
    }

    @JavascriptInterface
    fun appHandleCancelAutoRecharge(canceled: Boolean) = onMain {
        Log.d("WebviewScreen", "appHandleCancelAutoRecharge: Called with canceled = $canceled")
        // The top-up cancel callback fires only when canceled is true.
        if (canceled) {
            onTopUpCancelled()
            Log.d("WebviewScreen", "appHandleCancelAutoRecharge: TopUp cancelled")
        }
        // The auto-recharge handler runs for either value of canceled; with false it is the only
        // call made.
        onAutoRechargeCanceled()
    }

    @JavascriptInterface
    fun hide() = onMain { onWebviewHide() }

    @JavascriptInterface
    fun reload() = onMain { onWebviewReload() }

    @JavascriptInterface
    fun callback() = onMain { onWebviewCallback() }

    companion object {
        /** The name the page calls the bridge by. */
        const val NAME = "Android"
    }
}
