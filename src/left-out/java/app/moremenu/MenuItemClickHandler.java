/*
 * Routes a click on a menu item to one of the callbacks captured at construction, chosen by the
 * item's type string. Each known type maps to a single callback. Any type not listed opens a page
 * through onOpenUrl or onOpenFallback, depending on isWebView. The type is logged before the
 * switch runs, and invoke always returns Unit.
 */
package app.moremenu;

import android.util.Log;

import app.navigation.DestinationProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class MenuItemClickHandler implements Function0 {
    public final String type;
    public final Function0 onLogout;
    public final Function0 onSettings;
    public final Function0 onLogin;
    public final Function0 onJoin;
    public final Function0 onBuy;
    public final Function0 onTopup;
    public final Function0 onPromo;
    public final boolean isWebView;
    public final String url;
    public final Function1 onOpenFallback;
    public final String fallbackUrl;
    public final Function1 onOpenUrl;

    public MenuItemClickHandler(String type, Function0 onLogout, Function0 onSettings, DestinationProvider destinationProvider, Function0 onLogin, Function0 onJoin, Function0 onBuy, Function0 onTopup, Function0 onPromo, boolean isWebView, String url, Function1 onOpenFallback, String fallbackUrl, Function1 onOpenUrl) {
        this.type = type;
        this.onLogout = onLogout;
        this.onSettings = onSettings;
        this.onLogin = onLogin;
        this.onJoin = onJoin;
        this.onBuy = onBuy;
        this.onTopup = onTopup;
        this.onPromo = onPromo;
        this.isWebView = isWebView;
        this.url = url;
        this.onOpenFallback = onOpenFallback;
        this.fallbackUrl = fallbackUrl;
        this.onOpenUrl = onOpenUrl;
    }

    @Override
    public final Object invoke() {
        // A null type makes concat throw NullPointerException here, before the switch is reached.
        Log.d("MoreMenuScreen", "MenuItem: type clicked is ".concat(this.type));
        String str = this.type;
        // Matching is exact and case-sensitive. For example, "Logout" matches no case, so it falls
        // to the default branch and opens a page.
        switch (str) {
            case "logout":
                this.onLogout.invoke();
                break;
            case "settings":
                this.onSettings.invoke();
                break;
            // A "ts_devices" click performs no action. Matching it here keeps it out of the
            // default branch, so it never opens a page.
            case "ts_devices":
                break;
            case "login":
                this.onLogin.invoke();
                break;
            case "join":
                this.onJoin.invoke();
                break;
            // "ts_buy" and "mr_buy" both invoke the same onBuy callback.
            case "ts_buy":
                this.onBuy.invoke();
                break;
            case "mr_buy":
                this.onBuy.invoke();
                break;
            case "ts_topup":
                this.onTopup.invoke();
                break;
            case "promo":
                this.onPromo.invoke();
                break;
            default:
                // "webview" and any other type open a page
                if (this.isWebView) {
                    // With isWebView true and url null, the click does nothing. fallbackUrl is
                    // passed to onOpenFallback without a null check.
                    if (this.url != null) {
                        this.onOpenUrl.invoke(this.url);
                    }
                } else {
                    this.onOpenFallback.invoke(this.fallbackUrl);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
