package app.di;

/**
 * Coroutine body that copies each Boolean it receives into the target's loading state.
 */
public final class BooleanCollector extends xa.l_2 implements Ea.p_2 {
    public boolean value;
    public final AppState target;

    public BooleanCollector(AppState target, va.d_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final va.d_2 create(Object value, va.d_2 completion) {
        BooleanCollector collector = new BooleanCollector(this.target, completion);
        // The value is unboxed here, so a null element would throw.
        collector.value = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean boolValue = (Boolean) p1;
        BooleanCollector collector = (BooleanCollector) this.create(boolValue, (va.d_2) p2);
        collector.invokeSuspend(ra.y_2.a);
        return ra.y_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.b.e();
        // Rethrows if the value passed in is a failure result, before the state is touched.
        I0.c_2.z(obj);
        boolean state = this.value;
        AppState component = this.target;
        component.setLoadingState(state);
        return ra.y_2.a;
    }
}
