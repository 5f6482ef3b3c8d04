/*
 * Provider that builds a P7.c_2 from seven other providers. Each get resolves every provider,
 * casts each result to the type the constructor expects and returns a new instance, so a caller
 * that needs one shared object has to cache it.
 */
package app.perf.registry;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import u6.g_2;

public final class PerfSessionProvider implements J9.c_2 {
    public final S7.b configManagerProvider;
    public final S7.b contextProvider;
    public final S7.b transportProvider;
    public final S7.b settingsProvider;
    public final S7.a_2 remoteConfigProvider;
    public final S7.a_2 sessionProvider;
    public final S7.a_2 sessionManagerProvider;

    public PerfSessionProvider(S7.b configManagerProvider, S7.b contextProvider, S7.b transportProvider, S7.b settingsProvider, S7.a_2 remoteConfigProvider, S7.a_2 clockProvider, S7.a_2 sessionManagerProvider) {
        this.configManagerProvider = configManagerProvider;
        this.contextProvider = contextProvider;
        this.transportProvider = transportProvider;
        this.settingsProvider = settingsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        // The field named sessionProvider holds the constructor's clockProvider argument; get
        // reads it as R7.a_2.
        this.sessionProvider = clockProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns a different type makes its cast throw ClassCastException.
        g_2 configManagerProvider = (g_2) this.configManagerProvider.get();
        G7.b contextProvider = (G7.b) this.contextProvider.get();
        H7.d_2 transportProvider = (H7.d_2) this.transportProvider.get();
        G7.b settingsProvider = (G7.b) this.settingsProvider.get();
        RemoteConfigManager remoteConfigProvider = (RemoteConfigManager) this.remoteConfigProvider.get();
        R7.a_2 clockProvider = (R7.a_2) this.sessionProvider.get();
        SessionManager sessionManagerProvider = (SessionManager) this.sessionManagerProvider.get();
        // The argument order must match the P7.c_2 constructor; the two G7.b values could be
        // swapped without a compile error.
        return new P7.c_2(configManagerProvider, contextProvider, transportProvider, settingsProvider, remoteConfigProvider, clockProvider, sessionManagerProvider);
    }
}
