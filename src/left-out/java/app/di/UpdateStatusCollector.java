package app.di;

/**
 * Stateless singleton that reacts to install status values.
 */
public final class UpdateStatusCollector implements Va.i_2 {
    public static final UpdateStatusCollector instance = new UpdateStatusCollector();

    @Override
    public final Object emit(Object value, va.d_2 continuation) {
        int status = ((Number) value).intValue();
        Y8.a_2[] statuses = Y8.a_2.$VALUES;
        // Only status 3 starts completing the update; every other status is ignored.
        if (status == 3) {
            Za.e_2 dispatcher = Sa.N_2.a;
            Object result = Sa.D_2.t(Xa.l_2.a, new CompleteUpdateTask(2, null), continuation);
            // Passes the suspension marker up so the collector waits for the task.
            if (result == wa.b.e()) {
                return result;
            }
        }
        return ra.y_2.a;
    }
}
