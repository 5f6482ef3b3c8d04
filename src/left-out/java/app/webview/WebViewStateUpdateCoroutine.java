/*
 * Suspend lambda that writes the enabled flag into the view model's uiState. It reads the current
 * RechargeDetailsContent, builds a changed copy with copy$default, and passes the old and new
 * values to g.
 */
package app.webview;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

import Ea.Function2;

import Va.X;

import com.melnerio.common.webview.WebViewViewModel;

public final class WebViewStateUpdateCoroutine extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final WebViewViewModel viewModel;

    public WebViewStateUpdateCoroutine(WebViewViewModel webViewViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = webViewViewModel;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewStateUpdateCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewStateUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        WebViewViewModel webViewViewModel = this.viewModel;
        boolean z = this.enabled;
        X uiState = webViewViewModel.uiState;
        // Retries until the state is swapped without a concurrent change in between.
        while (true) {
            Object value = uiState.getValue();
            RechargeDetailsContent rechargeDetailsContent = (RechargeDetailsContent) value;
            // The mask 7 (binary 0111) marks the first three arguments as defaults, so they keep
            // their current values and only the fourth field takes z. For example, with z = true,
            // fields one to three come from value and the fourth becomes true; the false, null and
            // false passed here are ignored.
            if (uiState.g(value, RechargeDetailsContent.copy$default(rechargeDetailsContent, false, null, false, z, 7))) {
                return Unit.INSTANCE;
            }
        }
    }
}
