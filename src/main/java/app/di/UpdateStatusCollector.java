/*
 * Shared collector of integer statuses: status 3 switches to the main dispatcher to run
 * CompleteUpdateTask, and every other value is ignored.
 */
package app.di;

public final class UpdateStatusCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public static final UpdateStatusCollector instance = new UpdateStatusCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // A value that is not a Number throws ClassCastException.
        int status = ((Number) value).intValue();
        if (status == 3) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new CompleteUpdateTask(2, null), continuation);
            // Returns the suspension marker so the caller suspends until the task finishes.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
