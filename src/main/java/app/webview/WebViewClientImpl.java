/*
 * WebViewClient that reflects page loading in the view model and in Compose state. onPageStarted
 * turns loading on, onPageFinished turns it off and records whether the WebView can go back, and
 * main-frame HTTP errors clear loading and may show an error message. mailto: links are sent to an
 * email app through an intent, and every other URL is left for the WebView to load.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnerio.common.webview.WebViewViewModel;

import androidx.compose.runtime.MutableState;

public final class WebViewClientImpl extends WebViewClient {
    public final MutableState canGoBack;
    public final MutableState uiState;
    public final WebViewViewModel viewModel;
    public final String url;

    public WebViewClientImpl(WebViewViewModel webViewViewModel, String url, MutableState uiState, MutableState canGoBack) {
        this.viewModel = webViewViewModel;
        this.url = url;
        this.uiState = uiState;
        this.canGoBack = canGoBack;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView v, String url) {
        WebViewViewModel webViewViewModel = this.viewModel;
        this.uiState.getValue();
        // A null view stores false rather than leaving the previous value in place.
        this.canGoBack.setValue(v != null ? Boolean.valueOf(v.canGoBack()) : false);
        webViewViewModel.setLoading(false);
        Log.d("WebviewScreen", "onPageFinished: Page loaded");
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView v, String url, Bitmap favicon) {
        WebViewViewModel webViewViewModel = this.viewModel;
        // Loading is set before the superclass call, so the flag is already on during any default
        // handling.
        webViewViewModel.setLoading(true);
        Log.d("WebviewScreen", "onPageStarted: Called");
        super.onPageStarted(v, url, favicon);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView v, WebResourceRequest request, WebResourceResponse error) {
        // Errors from subresources are ignored here. A null request is treated like a main-frame
        // request.
        if (request != null && !request.isForMainFrame()) {
            return;
        }
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.setLoading(false);
        // No message is shown when the client's own url is null, when error is null, or when the
        // url contains "apple" in any letter case. Loading is cleared in those cases as well.
        if (this.url != null && error != null && !kotlin.text.StringsKt.contains(this.url, "apple", true)) {
            webViewViewModel.showError("Something went wrong. Please try again later.");
        }
        Log.d("WebviewScreen", "onReceivedHttpError: Error opening page");
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView v, String url) {
        // Returning false lets the WebView load non-mailto URLs itself. The prefix check is
        // case-sensitive, so "MAILTO:" is not caught here.
        if (url == null || !kotlin.text.StringsKt.startsWith(url, "mailto:", false)) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse(url));
        Log.d("WebviewScreen", "email: " + Uri.parse(url));
        // true is returned on every mailto path, even when there is no view, no context or no
        // email app, so the WebView never tries to load the mailto URL itself.
        if (v != null) {
            try {
                Context context = v.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
                return true;
            } catch (ActivityNotFoundException unused) {
                Log.d("Webview", "Can't open email app");
                return true;
            }
        }
        return true;
    }
}
