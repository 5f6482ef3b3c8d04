/*
 * Builds a component from the container, choosing by kind. Kinds 0 and 1 delegate to the two
 * registrars with the stored dependency. Any other value builds a p7.c_2 from the Context, the g_2
 * value's e(), providers for p7.d_2 and c8.b, and the executor keyed by that dependency.
 */
package app.perf.registry;

import D6.q_2;

import android.content.Context;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import u6.g_2;

public final class ComponentFactory implements D6.e_2 {
    public final int kind;
    public final q_2 dependency;

    public ComponentFactory(q_2 dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object c(O6.b container) {
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.b(this.dependency, container);
            case 1:
                return RemoteConfigRegistrar.a(this.dependency, container);
            default:
                return new p7.c_2((Context) container.a(Context.class), ((g_2) container.a(g_2.class)).e(), container.g(q_2.a(p7.d_2.class)), container.d(c8.b.class), (Executor) container.f(this.dependency));
        }
    }
}
