/*
 * Produces the current display's metrics: each get pulls an Application from the injected provider
 * and fills a new DisplayMetrics from that context's window manager, so every caller gets its own
 * fresh snapshot rather than a shared object.
 */
package app.di2;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import config.LayoutModule;

import inject.InstanceProvider;

public final class DisplayMetricsProvider implements InstanceProvider {
    public final LayoutModule module;
    public final InstanceProvider contextProvider;

    public DisplayMetricsProvider(LayoutModule module, InstanceProvider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) this.contextProvider.get();
        // Called only for its effect: a null module throws NullPointerException here.
        this.module.getClass();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
