/*
 * Suspend lambda that calls the owner's onWebviewHide once and returns Unit. create discards its
 * first argument and builds a new instance with the same owner, which invoke runs at once.
 */
package app.webview;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

import Ea.Function2;

public final class WebviewHideCoroutine extends SuspendLambda implements Function2 {
    public final ScreenLambda owner;

    public WebviewHideCoroutine(ScreenLambda screenLambda, Continuation continuation) {
        super(2, continuation);
        this.owner = screenLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebviewHideCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebviewHideCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        // An exception from the callback is not caught here and leaves invokeSuspend.
        this.owner.onWebviewHide.invoke();
        return Unit.INSTANCE;
    }
}
