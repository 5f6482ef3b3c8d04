/*
 * Collects one view model's saved-state handle, then builds the view-model component from it and
 * the two parent components given at construction; savedStateHandle must be called before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component: takes the saved state of the view model being created.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent appComponent;
    private final ModuleComponent moduleComponent;
    /**
     * Not final: null until savedStateHandle sets it, and build passes it on as it is.
     */
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent appComponent, ModuleComponent moduleComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is dropped; the builder returns itself so chained calls still work.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new app.di.ViewModelComponent(appComponent, moduleComponent, savedStateHandle);
    }
}
