/*
 * Suspend lambda that logs its canceled flag, calls the owner's onTopUpCancelled only when the
 * flag is true, and then calls onAutoRechargeCanceled in every case. create ignores its first
 * argument and carries over the flag and the owner.
 */
package app.webview;

import android.util.Log;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

import Ea.Function2;

public final class CancelAutoRechargeCoroutine extends SuspendLambda implements Function2 {
    public final boolean canceled;
    public final ScreenLambda owner;

    public CancelAutoRechargeCoroutine(boolean z, ScreenLambda screenLambda, Continuation continuation) {
        super(2, continuation);
        this.canceled = z;
        this.owner = screenLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelAutoRechargeCoroutine(this.canceled, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelAutoRechargeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        boolean z = this.canceled;
        Log.d("WebviewScreen", "appHandleCancelAutoRecharge: Called with canceled = " + z);
        // With canceled = true both callbacks run, top-up first. With false, only
        // onAutoRechargeCanceled runs.
        if (z) {
            this.owner.onTopUpCancelled.invoke();
            Log.d("WebviewScreen", "appHandleCancelAutoRecharge: TopUp cancelled");
        }
        this.owner.onAutoRechargeCanceled.invoke();
        return Unit.INSTANCE;
    }
}
