package app.di;

public final class ModuleComponent
        implements G9.a_2, G9.e_2, I9.a_2 {

    public final AppComponent parent;
    public final ModuleComponent self;
    /**
     * The provider is wrapped by J9.a_2.a, so the metrics object is made on first use and shared
     * afterwards.
     */
    public final J9.c_2 provider = J9.a_2.a(new LazyMetricsProvider());

    public ModuleComponent(AppComponent parent) {
        this.self = this;
        this.parent = parent;
    }
}
