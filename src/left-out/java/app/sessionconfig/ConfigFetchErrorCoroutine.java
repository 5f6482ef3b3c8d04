/*
 * Suspend lambda of two arguments that logs a failed remote config fetch. create binds the first
 * argument as the message on a new instance, invoke runs that instance straight away, and
 * invokeSuspend writes one error log line and returns Unit.
 */
package app.sessionconfig;

import Ea.Function2;

import android.util.Log;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

public final class ConfigFetchErrorCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only in create. The message is joined into the log text by string concatenation, so a
     * null message prints as "null".
     */
    public Object message;

    public ConfigFetchErrorCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigFetchErrorCoroutine configFetchErrorCoroutine = new ConfigFetchErrorCoroutine(2, continuation);
        configFetchErrorCoroutine.message = obj;
        return configFetchErrorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigFetchErrorCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + this.message);
        return Unit.INSTANCE;
    }
}
