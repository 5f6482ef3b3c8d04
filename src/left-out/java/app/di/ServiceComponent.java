package app.di;

/**
 * Keeps a reference to the parent component and nothing else.
 */
public final class ServiceComponent
        implements ModuleMarker, q9.a_2, I9.a_2 {

    public final AppComponent parent;

    public ServiceComponent(AppComponent parent) {
        this.parent = parent;
    }
}
