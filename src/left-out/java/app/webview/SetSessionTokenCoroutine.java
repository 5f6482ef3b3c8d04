/*
 * Suspend lambda that passes a session token string to the owner's onSessionToken callback after
 * writing a debug log line. create ignores its first argument and copies the token and owner into
 * a new instance, which invoke runs at once.
 */
package app.webview;

import android.util.Log;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

import Ea.Function2;

public final class SetSessionTokenCoroutine extends SuspendLambda implements Function2 {
    public final String token;
    public final ScreenLambda owner;

    public SetSessionTokenCoroutine(String str, ScreenLambda screenLambda, Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.owner = screenLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetSessionTokenCoroutine(this.token, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSessionTokenCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        String str = this.token;
        Log.d("WebAppInterface", "->Coroutine WebView setSessionToken");
        // The token is passed on without any check, so a null token reaches the callback as null.
        // The log line never includes the token.
        this.owner.onSessionToken.invoke(str);
        return Unit.INSTANCE;
    }
}
