/*
 * Suspend lambda that passes its url to the owner's onLaunchUrl callback. PurchaseLaunchCoroutine
 * starts it after calling the top-up cancel callback.
 */
package app.webview;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

import Ea.Function2;

public final class SetTokenCoroutine extends SuspendLambda implements Function2 {
    public final String url;
    public final ScreenLambda owner;

    public SetTokenCoroutine(String str, ScreenLambda screenLambda, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.owner = screenLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTokenCoroutine(this.url, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTokenCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        String str = this.url;
        // A null url skips the callback entirely, so onLaunchUrl only receives non-null strings
        // from here.
        if (str != null) {
            this.owner.onLaunchUrl.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
