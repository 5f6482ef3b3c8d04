/*
 * Activity-retained subcomponent created by AppComponent's retained builder. It keeps its parent,
 * lazily makes one RetainedLifecycleImpl per instance, and builds activity components that combine
 * the parent with itself.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ModuleComponent
        implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppComponent parent;
    public final ModuleComponent self;
    /**
     * DoubleCheck keeps the first lifecycle object, so every getActivityRetainedLifecycle call on
     * this component returns the same one.
     */
    public final Provider provider = DoubleCheck.provider(new LazyMetricsProvider());

    public ModuleComponent(AppComponent parent) {
        this.self = this;
        this.parent = parent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is ignored; the built component does not hold it.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build makes a new ViewModelFactoryProvider that shares this component and
                // its parent.
                return new ViewModelFactoryProvider(parent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
