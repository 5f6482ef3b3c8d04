/*
 * Suspend lambda that changes one preferences entry and then passes the preferences to
 * ConfigStore.persist. create copies the value, key and store into a new instance and binds its
 * first argument as the preferences object, which invokeSuspend casts to c2.b.
 */
package app.sessionconfig;

import Ea.Function2;

import ra.Unit;

import va.Continuation;

import xa.SuspendLambda;

public final class SessionSaveCoroutine extends SuspendLambda implements Function2 {
    public Object session;
    public final ConfigStore store;
    /**
     * The same key goes to both branches below, and create carries it into every copy.
     */
    public final c2.e_2 key;
    public final Object value;

    public SessionSaveCoroutine(Object obj, c2.e_2 preferencesKey, ConfigStore configStore, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = preferencesKey;
        this.store = configStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionSaveCoroutine sessionSaveCoroutine = new SessionSaveCoroutine(this.value, this.key, this.store, continuation);
        sessionSaveCoroutine.session = obj;
        return sessionSaveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionSaveCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        I0.c_2.z(obj);
        c2.b preferences = (c2.b) this.session;
        // A non-null value goes to e together with the key. A null value leads to d with only the
        // key, so null is how the caller chooses the second path.
        if (this.value != null) {
            preferences.e(this.key, this.value);
        } else {
            preferences.d(this.key);
        }
        // Runs after either branch, so persist gets the preferences whether or not a value was
        // given.
        ConfigStore.persist(this.store, preferences);
        return Unit.INSTANCE;
    }
}
