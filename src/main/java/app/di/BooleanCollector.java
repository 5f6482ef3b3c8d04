/*
 * Suspend lambda that takes one Boolean and passes it to setLoadingState on the stored AppState.
 */
package app.di;

public final class BooleanCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final AppState target;

    public BooleanCollector(AppState target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        BooleanCollector collector = new BooleanCollector(this.target, completion);
        // Unboxes the argument, so a null value throws NullPointerException.
        collector.value = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean boolValue = (Boolean) p1;
        BooleanCollector collector = (BooleanCollector) this.create(boolValue, (kotlin.coroutines.Continuation) p2);
        // Runs the body at once on a fresh copy and returns Unit whatever the body returns; the
        // body never suspends.
        collector.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean state = this.value;
        AppState component = this.target;
        component.setLoadingState(state);
        return kotlin.Unit.INSTANCE;
    }
}
