/*
 * A Function2 that, when invoked with a composer and an Integer, calls one of two composable
 * screens with arguments captured at construction. The constructor used fixes the branch: the
 * first stores index 0 and invoke hands its fields to ModuleNavHost, while the second stores index
 * 1 and invoke hands them to WebViewScreen. Both shapes share the same generically named fields,
 * so each branch casts them back to the types its constructor stored, and a field's name does not
 * describe what it holds. The trailing int parameter of both constructors is not stored.
 */
package app.navigation;

import Ea.l_2;

import com.melnerio.common.webview.WebViewViewModel;

import f0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navhost.ModuleNavHostKt;

import t2.D_2;

import webscreen.WebViewScreenKt;

public final class ScreenContent implements Function2 {
    public final ra.c_2 content;
    public final boolean enabled;
    public final int index;
    /**
     * The Object-typed fields hold different things in each shape; check the matching constructor
     * before changing any cast in invoke.
     */
    public final Object onBack;
    public final ra.c_2 onClose;
    public final Object onDismiss;
    public final Function0 onRetry;
    public final Object onSelect;
    public final String route;
    public final Object state;
    public final Object viewModel;

    /**
     * Index 0 shape: function0 and function03 are cast to ra.c_2 on entry, so any other Function0
     * fails with ClassCastException here rather than at invoke.
     */
    public ScreenContent(r0.p_2 modifier, String str, e0.b appContext, String str2, D_2 appContextHolder, Function0 function0, Function0 function02, boolean z, Function0 function03, l_2 function1, int i) {
        this.index = 0;
        this.route = str;
        this.state = modifier;
        this.onBack = appContext;
        this.onSelect = str2;
        this.onDismiss = appContextHolder;
        this.onClose = (ra.c_2) function0;
        this.onRetry = function02;
        this.enabled = z;
        this.content = (ra.c_2) function03;
        this.viewModel = function1;
    }

    /**
     * Index 1 shape: onRetry holds the DestinationProvider and content holds a NavCallbacks, which
     * is the reverse of what the names suggest.
     */
    public ScreenContent(String str, boolean z, InvokeAction invokeAction, NavigationAction navigationAction, NavCallbacks navCallbacks, NavigationAction navigationAction2, NavCallbacks navCallbacks2, DestinationProvider destinationProvider, NavCallbacks navCallbacks3, WebViewViewModel webViewViewModel, int i) {
        this.index = 1;
        this.route = str;
        this.enabled = z;
        this.state = invokeAction;
        this.onSelect = navigationAction;
        this.onBack = navCallbacks;
        this.onDismiss = navigationAction2;
        this.onClose = navCallbacks2;
        this.onRetry = destinationProvider;
        this.content = navCallbacks3;
        this.viewModel = webViewViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 1 never matches a case label and runs through default, which is the WebViewScreen
        // path.
        switch (this.index) {
            case 0:
                // The getClass call that follows throws NullPointerException if the Integer
                // argument is null; its value is otherwise unused, and f0.b.s(1) is passed as the
                // final argument instead.
                o_2 composer = (o_2) obj;
                ((Integer) obj2).getClass();
                int s = f0.b.s(1);
                e0.b appContext = (e0.b) this.onBack;
                D_2 navHostController = (D_2) this.onDismiss;
                Function0 reportBug = (Function0) this.content;
                l_2 resetDb = (l_2) this.viewModel;
                // Argument order must match ModuleNavHost's parameters; onClose was stored as
                // ra.c_2 and is cast back to Function0 here.
                ModuleNavHostKt.ModuleNavHost((r0.p_2) this.state, this.route, appContext, (String) this.onSelect, navHostController, (Function0) this.onClose, this.onRetry, this.enabled, reportBug, resetDb, composer, s);
                return Unit.INSTANCE;
            default:
                o_2 composer2 = (o_2) obj;
                ((Integer) obj2).getClass();
                int s2 = f0.b.s(1);
                InvokeAction invokeAction = (InvokeAction) this.state;
                NavigationAction navigationAction = (NavigationAction) this.onSelect;
                NavCallbacks navCallbacks = (NavCallbacks) this.onBack;
                NavigationAction navigationAction2 = (NavigationAction) this.onDismiss;
                NavCallbacks navCallbacks2 = (NavCallbacks) this.onClose;
                DestinationProvider destinationProvider = (DestinationProvider) this.onRetry;
                NavCallbacks navCallbacks3 = (NavCallbacks) this.content;
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.viewModel;
                // The fields are passed in the same order the second constructor took them, so
                // reordering either place breaks the other.
                WebViewScreenKt.WebViewScreen(this.route, this.enabled, invokeAction, navigationAction, navCallbacks, navigationAction2, navCallbacks2, destinationProvider, navCallbacks3, webViewViewModel, composer2, s2);
                return Unit.INSTANCE;
        }
    }
}
