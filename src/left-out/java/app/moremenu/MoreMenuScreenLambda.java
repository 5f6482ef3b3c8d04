/*
 * Replays a call to MoreMenuScreenKt.showMenuCategories with what it captured at construction: the
 * items map, callbacks, title, subtitle, banner url, category state and loading flag. Unlike the
 * wrappers that pass a fixed flags value, it keeps the caller's flags and feeds them into the
 * replayed call. The recomposition flags therefore depend on what the creator passed in.
 */
package app.moremenu;

import app.layout.MenuCategoryState;

import app.navigation.DestinationProvider;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class MoreMenuScreenLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The items map is kept by reference and handed to showMenuCategories unchanged on each
     * invoke.
     */
    public final Map items;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final DestinationProvider destinations;
    public final Function0 onSettings;
    public final Function0 onLogin;
    public final Function0 onJoin;
    public final Function0 onPromo;
    public final String title;
    public final String subtitle;
    public final Function0 onItemClick;
    public final boolean enabled;
    public final String bannerUrl;
    public final Function1 onSelect;
    public final MenuCategoryState menuCategoryState;
    public final boolean isLoading;
    /**
     * Flags received by the constructor. Before handing them to updateChangedFlags, invoke ORs in
     * 1; for example, a stored 6 becomes 7.
     */
    public final int flags;

    public MoreMenuScreenLambda(Modifier modifier, Map items, Function1 onNavigate, Function0 onBack, Function0 onRefresh, DestinationProvider destinations, Function0 onSettings, Function0 onLogin, Function0 onJoin, Function0 onPromo, String title, String subtitle, Function0 onItemClick, boolean enabled, String bannerUrl, Function1 onSelect, MenuCategoryState menuCategoryState, boolean isLoading, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.destinations = destinations;
        this.onSettings = onSettings;
        this.onLogin = onLogin;
        this.onJoin = onJoin;
        this.onPromo = onPromo;
        this.title = title;
        this.subtitle = subtitle;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.bannerUrl = bannerUrl;
        this.onSelect = onSelect;
        this.menuCategoryState = menuCategoryState;
        this.isLoading = isLoading;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The Composer is taken from the first argument. A non-Composer there throws
        // ClassCastException, as does a second argument that is not a Number.
        MoreMenuScreenKt.showMenuCategories(this.modifier, this.items, this.onNavigate, this.onBack, this.onRefresh, this.destinations, this.onSettings, this.onLogin, this.onJoin, this.onPromo, this.title, this.subtitle, this.onItemClick, this.enabled, this.bannerUrl, this.onSelect, this.menuCategoryState, this.isLoading, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
