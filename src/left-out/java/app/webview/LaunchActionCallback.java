/*
 * Zero-argument callback whose ordinal picks which coroutine to start for the view model. Ordinal
 * 0 launches OpenUrlCoroutine, and any other value launches OpenDetailsCoroutine. Each is passed
 * to D_2.m with a scope built by A_2.a.
 */
package app.webview;

import Sa.A_2;
import Sa.D_2;
import Sa.N_2;

import com.melnerio.common.webview.WebViewViewModel;

import ra.Unit;

import Ea.Function0;

public final class LaunchActionCallback implements Function0 {
    public final int ordinal;
    public final WebViewViewModel viewModel;

    public LaunchActionCallback(WebViewViewModel webViewViewModel, int i) {
        this.ordinal = i;
        this.viewModel = webViewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0:
                WebViewViewModel webViewViewModel = this.viewModel;
                Za.e_2 dispatcher = N_2.a;
                D_2.m(A_2.a(Za.d_2.z), null, new OpenUrlCoroutine(webViewViewModel, null), 3);
                break;
            // Any ordinal other than 0, such as 1 or 5, reaches this branch.
            default:
                WebViewViewModel webViewViewModel2 = this.viewModel;
                Za.e_2 dispatcher2 = N_2.a;
                D_2.m(A_2.a(Za.d_2.z), null, new OpenDetailsCoroutine(webViewViewModel2, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
