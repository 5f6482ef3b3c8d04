/*
 * A single-method interface whose implementer receives the application instance to inject.
 */
package app.di;

import com.melnerio.app_hm.MRApplicationClass;

/** Hilt's injector of the application: fills MRApplicationClass's @Inject fields. */
public interface AppInjector {
    void injectMRApplicationClass(MRApplicationClass application);
}
