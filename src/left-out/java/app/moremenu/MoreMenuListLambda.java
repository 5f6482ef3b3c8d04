/*
 * Stores the arguments of MoreMenuScreenKt.showMenuItems: the title, the list of entries, the
 * navigation and account callbacks, the loading flag and the url. It replays that call with the
 * Composer passed to invoke. The entries list is held by reference, so items added to or removed
 * from that list after construction appear on the next call.
 */
package app.moremenu;

import app.navigation.DestinationProvider;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class MoreMenuListLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final List entries;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final DestinationProvider destinations;
    public final Function0 onSettings;
    public final Function0 onLogin;
    public final Function0 onJoin;
    public final Function0 onPromo;
    public final boolean isLoading;
    public final String url;
    public final Function1 onOpenUrl;
    public final Function0 onClose;

    public MoreMenuListLambda(Modifier modifier, String title, List entries, Function1 onNavigate, Function0 onBack, Function0 onRefresh, DestinationProvider destinations, Function0 onSettings, Function0 onLogin, Function0 onJoin, Function0 onPromo, boolean isLoading, String url, Function1 onOpenUrl, Function0 onClose, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.entries = entries;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.destinations = destinations;
        this.onSettings = onSettings;
        this.onLogin = onLogin;
        this.onJoin = onJoin;
        this.onPromo = onPromo;
        this.isLoading = isLoading;
        this.url = url;
        this.onOpenUrl = onOpenUrl;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Arguments pass through in the order the constructor took them, without the trailing
        // changed value. The Composer comes from the first invoke argument. The flags are a fixed
        // value run through updateChangedFlags.
        MoreMenuScreenKt.showMenuItems(this.modifier, this.title, this.entries, this.onNavigate, this.onBack, this.onRefresh, this.destinations, this.onSettings, this.onLogin, this.onJoin, this.onPromo, this.isLoading, this.url, this.onOpenUrl, this.onClose, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
