/*
 * Captures the full argument set of MoreMenuScreenKt.MenuItem and repeats that call with a
 * supplied Composer. The set covers texts, badge, visibility, selection and divider flags, icon
 * resource, click callbacks and account callbacks. Three integers travel alongside: two changed
 * values and a defaults mask. Each is handed back so the replayed call gets the flag state the
 * creator supplied.
 */
package app.moremenu;

import app.navigation.DestinationProvider;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class MoreMenuSectionLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean showBadge;
    public final String badgeText;
    public final Function1 onBadgeClick;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean showDivider;
    public final Function1 onSelect;
    public final int iconRes;
    public final String contentDescription;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final DestinationProvider provider;
    public final Function0 onSettings;
    public final Function0 onLogin;
    public final Function0 onJoin;
    public final Function0 onPromo;
    public final Function0 onBuy;
    /**
     * Before updateChangedFlags, changed is ORed with 1, so a stored 4 becomes 5. changed2 goes
     * through updateChangedFlags as it is.
     */
    public final int changed;
    public final int changed2;
    /**
     * Passed straight to MenuItem without going through updateChangedFlags, unlike the two changed
     * values.
     */
    public final int defaultFlags;

    public MoreMenuSectionLambda(Modifier modifier, String title, String subtitle, boolean showBadge, String badgeText, Function1 onBadgeClick, boolean isVisible, boolean isSelected, boolean showDivider, Function1 onSelect, int iconRes, String contentDescription, Function0 onClick, Function0 onLongClick, DestinationProvider provider, Function0 onSettings, Function0 onLogin, Function0 onJoin, Function0 onPromo, Function0 onBuy, int changed, int changed2, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.showBadge = showBadge;
        this.badgeText = badgeText;
        this.onBadgeClick = onBadgeClick;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.showDivider = showDivider;
        this.onSelect = onSelect;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.provider = provider;
        this.onSettings = onSettings;
        this.onLogin = onLogin;
        this.onJoin = onJoin;
        this.onPromo = onPromo;
        this.onBuy = onBuy;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Argument order must match MenuItem's parameter order: the Composer comes after onBuy,
        // then the two flag values, then defaultFlags. Several Function0 and boolean parameters
        // sit next to each other. Swapping two of the same type here would still compile, but
        // values would reach the wrong parameters.
        MoreMenuScreenKt.MenuItem(this.modifier, this.title, this.subtitle, this.showBadge, this.badgeText, this.onBadgeClick, this.isVisible, this.isSelected, this.showDivider, this.onSelect, this.iconRes, this.contentDescription, this.onClick, this.onLongClick, this.provider, this.onSettings, this.onLogin, this.onJoin, this.onPromo, this.onBuy, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
