/*
 * ViewModel factory that sends classes listed in componentBuilder to a case-0 HiltViewModelFactory
 * and every other class to the fallback factory. createFactory builds both from the activity's
 * entry point. The extras-free create path refuses listed classes, because their creation needs
 * the extras.
 */
package app.viewmodel;

import activity.HostActivity;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.b0_2;

import app.di.ViewModelFactoryProvider;

import com.google.android.gms.internal.measurement.K1_2;

import entrypoints.PromotionTabScreen;

import extras.ViewModelExtras;

import keys.ViewModelKeys;

import tokens.MigrationProvider;

public final class HiltViewModelProvider implements b0_2 {
    /**
     * Key under which HiltViewModelFactory reads an optional creation callback from the extras.
     */
    public static final MigrationProvider KEY = new MigrationProvider(6);
    public final ViewModelKeys componentBuilder;
    public final b0_2 fallbackFactory;
    public final HiltViewModelFactory hiltFactory;

    public HiltViewModelProvider(ViewModelKeys componentBuilder, b0_2 fallbackFactory, K1_2 hiltComponentHolder) {
        this.componentBuilder = componentBuilder;
        this.fallbackFactory = fallbackFactory;
        this.hiltFactory = new HiltViewModelFactory(hiltComponentHolder, 0);
    }

    public static HiltViewModelProvider createFactory(HostActivity activity, b0_2 fallbackFactory) {
        HiltMarker marker = (HiltMarker) PromotionTabScreen.get(activity, HiltMarker.class);
        // The holder wraps the entry point's component and factory and becomes the case-0
        // factory's activityHolder.
        return new HiltViewModelProvider(((ViewModelFactoryProvider) marker).getViewModelKeys(), fallbackFactory, new K1_2(((ViewModelFactoryProvider) marker).component, 9, ((ViewModelFactoryProvider) marker).factory));
    }

    @Override
    public final Z_2 a(Class modelClass) {
        if (this.componentBuilder.containsKey(modelClass)) {
            // Listed classes cannot be built without extras, so this path throws rather than
            // delegating.
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        } else {
            return this.fallbackFactory.a(modelClass);
        }
    }

    @Override
    public final Z_2 b(Class modelClass, ViewModelExtras extras) {
        return this.componentBuilder.containsKey(modelClass) ? this.hiltFactory.b(modelClass, extras) : this.fallbackFactory.b(modelClass, extras);
    }
}
