/*
 * Supplies one of three objects on demand, picked by the kind fixed at construction: the
 * Application held by an ApplicationModule, a Glide RequestManager for the Application that an
 * ApplicationProvider returns, or the Modifier held by a ModifierHolder. The source is stored
 * untyped and cast inside get, so its runtime type must match the kind or the cast throws
 * ClassCastException.
 */
package app.di2;

import android.app.Application;

import checks.IntRangeUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import holders.ModifierHolder;

import imaging.ImageLoaderModule;

import inject.InstanceProvider;

import modules.ApplicationModule;

import provision.ApplicationProvider;

import rendering.Modifier;

public final class AppProvider implements InstanceProvider {
    public final Object source;
    public final int kind;

    public AppProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Always sets kind 1, so applicationProvider is the source and get takes the Glide branch.
     */
    public AppProvider(ImageLoaderModule module, ApplicationProvider applicationProvider) {
        this.kind = 1;
        this.source = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Application application = ((ApplicationModule) this.source).application;
                IntRangeUtil.checkNotNull(application);
                return application;
            case 1:
                Application application2 = (Application) ((ApplicationProvider) this.source).get();
                // Looked up again on every get call; nothing is cached in this class.
                RequestManager requestManager = Glide.get(application2).getRequestManagerRetriever().get(application2);
                IntRangeUtil.checkNotNull(requestManager);
                return requestManager;
            default:
                Modifier modifier = (Modifier) ((ModifierHolder) this.source).modifier;
                IntRangeUtil.checkNotNull(modifier);
                return modifier;
        }
    }
}
