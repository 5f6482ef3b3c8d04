/*
 * Suspend lambda that writes a debug log line about saving a purchase and then calls the owner's
 * onPurchaseSaved callback. create drops its first argument and carries over only the owner.
 */
package app.webview;

import android.util.Log;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

import Ea.Function2;

public final class PurchaseSaveCoroutine extends SuspendLambda implements Function2 {
    public final ScreenLambda owner;

    public PurchaseSaveCoroutine(ScreenLambda screenLambda, Continuation continuation) {
        super(2, continuation);
        this.owner = screenLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseSaveCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseSaveCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        Log.d("WebviewScreen", "purchase: Save purchase event to DataStore");
        // Runs after the log call, so the message is logged even if the callback throws.
        this.owner.onPurchaseSaved.invoke();
        return Unit.INSTANCE;
    }
}
