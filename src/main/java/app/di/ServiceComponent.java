/*
 * Service-level subcomponent that only stores its parent AppComponent; each build of the service
 * builder makes a new one.
 */
package app.di;

public final class ServiceComponent
        implements ModuleMarker, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    public final AppComponent parent;

    public ServiceComponent(AppComponent parent) {
        this.parent = parent;
    }
}
