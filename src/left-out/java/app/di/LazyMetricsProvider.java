package app.di;

/**
 * Creates a new F9.h_2 on every call.
 */
public final class LazyMetricsProvider implements J9.c_2 {
    @Override
    public final Object get() {
        return new F9.h_2();
    }
}
