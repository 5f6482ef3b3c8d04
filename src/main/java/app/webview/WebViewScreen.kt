/*
 * Hosts a server page in a JavaScript-enabled WebView, placed in a Compose column under a back
 * button. The view model's uiState drives the loading spinner and the error dialog. Two objects
 * feed it: a client, which gets the view model, the URL, pageState and canGoBack, and the page
 * bridge, which maps page calls to view model updates, an external view intent or the screen's
 * exits. canGoBack and the webView holder are shared by the client, the back action and the reload
 * handler. The factory must therefore have stored the WebView before back steps or reloads can
 * reach it.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnerio.common.webview.WebViewViewModel
import com.melnerio.core_ui.theme.ErrorDialog
import com.melnerio.core_ui.theme.LoadingAnimation

/**
 * A server page (the checkout of a buy URL, the account, a menu page) in a web view. Back steps
 * back in the page's history; at its start, or at once when the page was opened from the login
 * ([isFromUrl]), it leaves through [onBack], and [state] closes a page with no history. A page
 * that fails, or no [url] at all, shows an error whose dialog leaves the screen the same way.
 * onMenu, onLogout, onHelp, onLinkClick and onSettings are the app places the pages lead to.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
    state: () -> Unit,
    onBack: () -> Unit,
    onMenu: (String) -> Unit,
    onLogout: () -> Unit,
    onHelp: (String) -> Unit,
    onLinkClick: () -> Unit,
    onSettings: (String) -> Unit,
    url: String?,
    isFromUrl: Boolean,
    viewModel: WebViewViewModel = hiltViewModel(),
) {
    // Reading .value in the body makes the screen recompose for each new state from the view
    // model.
    val uiState = viewModel.uiState.collectAsState()
    val canGoBack = remember { mutableStateOf(false) }
    // Set by the factory once the WebView exists. It is null before that, so a page reload does
    // nothing until then.
    val webView: MutableState<WebView?> = remember { mutableStateOf(null) }
    // The client keeps the screen's state as the page last left it.
    val pageState = remember { mutableStateOf(uiState.value) }
    // Keyed on the three exits, so a new onBack or state from the caller rebuilds the action.
    // canGoBack and webView are passed as holders, so the action sees their later values.
    val onBackPressed = remember(isFromUrl, onBack, state) {
        BackNavigationAction(isFromUrl, onBack, state, canGoBack, webView, 0)
    }
    // Hands each new url to the view model. The effect restarts only when url changes, not on
    // every recomposition.
    LaunchedEffect(url) { viewModel.onUrlChanged(url) }
    val scope = rememberCoroutineScope()
    // The system back gesture takes the same path as the bar's back button.
    BackHandler { onBackPressed() }

    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = { onBackPressed() }) { BackButtonContent(dark = false) }
        Box(modifier = Modifier.fillMaxSize()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // The client is built once, with the url of the first composition. A later
                        // url reaches the page only through update below.
                        webViewClient = WebViewClientImpl(viewModel, url, pageState, canGoBack)
                        // The page's calls: the session it opened, a purchase saved, the auto
                        // top-up cancelled (back to the recharge), hide, reload, a link outside.
                        addJavascriptInterface(
                            WebAppInterface(
                                scope,
                                onSessionToken = { token -> viewModel.setSessionToken(token) },
                                onPurchaseSaved = { viewModel.savePurchaseEvent() },
                                onTopUpCancelled = { viewModel.setTopUpCancelled(true) },
                                onAutoRechargeCanceled = state,
                                onLaunchUrl = { link -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
                                onWebviewHide = state,
                                onWebviewReload = { webView.value?.reload() },
                                onWebviewCallback = onBack,
                            ),
                            WebAppInterface.NAME,
                        )
                        // Stored after the client and the bridge are set, for the reload handler
                        // and the back action.
                        webView.value = this
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    if (url.isNullOrEmpty()) {
                        // A null or empty url shows the error dialog instead of loading anything.
                        Log.d("WebviewScreen", "WebViewScreen: url is null or empty")
                        viewModel.showError("Something went wrong. Please try again later.")
                    } else if (view.url != url) {
                        // Comparing with the view's current url keeps a recomposition from
                        // reloading a page that is already shown.
                        view.loadUrl(url)
                    }
                },
            )
            // Drawn over the WebView in the same Box, so the page stays behind the spinner while
            // it loads.
            if (uiState.value.isLoading) {
                LoadingAnimation(
                    modifier = Modifier.size(48.dp).align(Alignment.Center),
                    loadingColor = MaterialTheme.colorScheme.secondary,
                )
            }
        }
    }
    if (uiState.value.showError) {
        ErrorDialog(title = "Error", message = uiState.value.errorMessage, icon = null) {
            // The error is cleared first. The screen then leaves through onBack when opened from
            // the login, otherwise through state.
            viewModel.hideError()
            if (isFromUrl) onBack() else state()
        }
    }
}

/** The back arrow of the web view's bar, white on a dark bar. */
@Composable
fun BackButtonContent(dark: Boolean) {
    // true gives a white arrow. The screen's bar passes false, so its arrow is black.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = if (dark) Color.White else Color.Black)
}
