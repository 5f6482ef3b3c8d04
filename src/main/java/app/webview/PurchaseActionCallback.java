/*
 * Callback whose behavior depends on which constructor built it. Ordinal 0 resets part of the view
 * model's UI state and then runs onConfirm or onCancel depending on enabled. Ordinal 1 either
 * navigates or passes the user account URL on. The fields are shared by both modes but hold
 * different types in each, so every branch casts them to what its own constructor stored.
 */
package app.webview;

import app.navigation.InvokeAction;
import app.navigation.NavigationAction;

import app.ui.state.DashboardUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.melnerio.common.webview.WebViewViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseActionCallback implements Function0 {
    public final int ordinal;
    public final boolean enabled;
    public final kotlin.Function onCancel;
    public final Object onConfirm;
    public final Object viewModel;

    /**
     * Mode 0 stores the WebViewViewModel in viewModel, the navigation action in onConfirm and the
     * invoke action in onCancel.
     */
    public PurchaseActionCallback(WebViewViewModel webViewViewModel, boolean z, NavigationAction navigationAction, InvokeAction invokeAction) {
        this.ordinal = 0;
        this.viewModel = webViewViewModel;
        this.enabled = z;
        this.onConfirm = navigationAction;
        this.onCancel = invokeAction;
    }

    /**
     * Mode 1 stores the navigation action in viewModel, the dashboard state in onConfirm and a
     * one-argument function that receives the URL in onCancel.
     */
    public PurchaseActionCallback(boolean z, NavigationAction navigationAction, DashboardUiState dashboardUiState, Function1 function1) {
        this.ordinal = 1;
        this.enabled = z;
        this.viewModel = navigationAction;
        this.onConfirm = dashboardUiState;
        this.onCancel = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0:
                MutableStateFlow<RechargeDetailsContent> uiState = ((WebViewViewModel) this.viewModel).getUiState();
                // The copy keeps the first and fourth fields and resets the two in between.
                uiState.setValue(uiState.getValue().copy(uiState.getValue().isLoading(), null, false, uiState.getValue().getTopUpCancelled()));
                // When enabled is true the navigation action runs, and when it is false the invoke
                // action runs. The state reset above happens in both cases.
                if (this.enabled) {
                    ((NavigationAction) this.onConfirm).invoke();
                } else {
                    ((InvokeAction) this.onCancel).invoke();
                }
                return Unit.INSTANCE;
            default:
                // Here the flag is read the other way round: false navigates, and true tries the
                // account URL.
                if (!this.enabled) {
                    ((NavigationAction) this.viewModel).invoke();
                } else {
                    String str = ((DashboardUiState) this.onConfirm).getUserAccountUrl();
                    // A null account URL means nothing runs at all, not even the navigation
                    // action.
                    if (str != null) {
                        ((Function1) this.onCancel).invoke(str);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
