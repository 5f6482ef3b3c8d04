/*
 * Application base that builds the app's dependency component on first use and injects
 * MRApplicationClass's fields in onCreate. The component manager creates AppComponent lazily
 * through the supplier, with the application itself as context. hiltInternalInject casts that
 * component to AppInjector and injects once.
 */
package com.melnerio.app_hm;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppInjector;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of MRApplicationClass: creates the application's component with the application
 * context and injects the application's fields before its onCreate runs.
 */
public abstract class Hilt_MRApplicationClass extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent(new ApplicationContextModule(Hilt_MRApplicationClass.this));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that calls super first has its fields
    // set before the rest of its onCreate body.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes every call after the first a no-op, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectMRApplicationClass((MRApplicationClass) this);
    }
  }
}
