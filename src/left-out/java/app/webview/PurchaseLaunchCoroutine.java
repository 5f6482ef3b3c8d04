/*
 * Suspend lambda that calls the owner's onTopUpCancelled callback and then starts a
 * SetTokenCoroutine for the same url in the scope it was invoked with. create stores its first
 * argument as that scope.
 */
package app.webview;

import Sa.CoroutineScope;
import Sa.D_2;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

import Ea.Function2;

public final class PurchaseLaunchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Assigned only in create. invokeSuspend casts it to CoroutineScope, so a first argument of
     * any other type throws ClassCastException there.
     */
    public Object scope;
    public final ScreenLambda owner;
    public final String url;

    public PurchaseLaunchCoroutine(String str, ScreenLambda screenLambda, Continuation continuation) {
        super(2, continuation);
        this.owner = screenLambda;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PurchaseLaunchCoroutine purchaseLaunchCoroutine = new PurchaseLaunchCoroutine(this.url, this.owner, continuation);
        purchaseLaunchCoroutine.scope = obj;
        return purchaseLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseLaunchCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The callback is called before the child coroutine is handed to D_2.m, so it has already
        // returned by the time the url can reach onLaunchUrl.
        this.owner.onTopUpCancelled.invoke();
        D_2.m(coroutineScope, null, new SetTokenCoroutine(this.url, this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
