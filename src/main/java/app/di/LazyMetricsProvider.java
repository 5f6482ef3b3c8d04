/*
 * Returns a new RetainedLifecycleImpl on every get; ModuleComponent wraps it in DoubleCheck so
 * that it keeps one.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class LazyMetricsProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
