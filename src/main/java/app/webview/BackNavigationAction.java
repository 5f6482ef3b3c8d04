/*
 * Back-press handler for a WebView held in Compose state. A top-level screen calls onExit.
 * Otherwise, the WebView goes back in its own history when canGoBackState is true, and onFallback
 * runs when it is false. Both ordinal branches run the same steps, so the ordinal does not change
 * the result.
 */
package app.webview;


import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BackNavigationAction implements Function0 {
    public final int ordinal;
    public final boolean isTopLevel;
    public final Function0 onExit;
    public final Function0 onFallback;
    public final MutableState canGoBackState;
    public final MutableState webViewState;

    public BackNavigationAction(boolean z, Function0 navigationAction, Function0 invokeAction, MutableState canGoBackState, MutableState webViewState, int i) {
        this.ordinal = i;
        this.isTopLevel = z;
        this.onExit = navigationAction;
        this.onFallback = invokeAction;
        this.canGoBackState = canGoBackState;
        this.webViewState = webViewState;
    }

    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0:
                // isTopLevel takes priority over canGoBack: when it is true, onExit runs even if
                // the WebView has history.
                if (this.isTopLevel) {
                    this.onExit.invoke();
                } else if (((Boolean) this.canGoBackState.getValue()).booleanValue()) {
                    WebView webView = (WebView) this.webViewState.getValue();
                    // If the WebView state is still null, nothing happens at all, and onFallback
                    // is not called either.
                    if (webView != null) {
                        webView.goBack();
                    }
                } else {
                    this.onFallback.invoke();
                }
                break;
            // Any ordinal other than 0, such as 1, runs this copy of the same logic.
            default:
                if (this.isTopLevel) {
                    this.onExit.invoke();
                } else if (((Boolean) this.canGoBackState.getValue()).booleanValue()) {
                    WebView webView2 = (WebView) this.webViewState.getValue();
                    if (webView2 != null) {
                        webView2.goBack();
                    }
                } else {
                    this.onFallback.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
