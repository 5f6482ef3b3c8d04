/*
 * Supplies the web view destination's content. invoke decodes WebViewDestination from the back
 * stack entry, logs its menuUrl and shows WebViewScreen with that URL, the route's isFromLogin
 * flag as isFromUrl, and the callbacks stored at construction.
 */
package app.navigation2

import app.navigation.InvokeAction
import app.navigation.NavCallbacks
import app.navigation.NavigationAction
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.webview.WebViewScreen
import com.melnerio.core.navigation.WebViewDestination

class WebViewGraph(
    private val state: InvokeAction,
    private val onBack: NavigationAction,
    private val onMenu: NavCallbacks,
    private val onLogout: NavigationAction,
    private val onHelp: NavCallbacks,
    private val onLinkClick: () -> Unit,
    private val onSettings: NavCallbacks,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val webViewData = backStackEntry.toRoute<WebViewDestination>()
        Log.d("WebviewNavigation", "webViewGraph: ${webViewData.menuUrl}")
        // Each callback passes through by parameter name unchanged; only url and isFromUrl come
        // from the route.
        WebViewScreen(
            state = state,
            onBack = onBack,
            onMenu = onMenu,
            onLogout = onLogout,
            onHelp = onHelp,
            onLinkClick = onLinkClick,
            onSettings = onSettings,
            url = webViewData.menuUrl,
            isFromUrl = webViewData.isFromLogin,
        )
    }
}
