/*
 * Captures every argument of MoreMenuScreenKt.MoreMenuScreen and repeats that call with the
 * Composer given to invoke. This lets the screen be composed again with the same modifier, state
 * holders, callbacks and view model. The class adds no logic of its own: invoke forwards the
 * fields in constructor order and returns Unit.
 */
package app.moremenu;

import app.navigation.DestinationProvider;

import app.navigation.InvokeAction;

import app.navigation.NavCallbacks;

import app.navigation.NavigationAction;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class MoreMenuContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final NavigationAction state;
    public final NavCallbacks itemsState;
    public final Function1 onClick;
    public final DestinationProvider contentState;
    public final Function0 onSettings;
    public final Function0 onLogin;
    public final Function0 onJoin;
    public final Function0 onPromo;
    public final InvokeAction stateHolder;
    public final NavCallbacks bannerState;
    public final MoreMenuViewModel viewModel;

    /**
     * Fields take the passed references directly. A state holder or view model that changes after
     * construction is seen in its current form by the next replayed call.
     */
    public MoreMenuContentLambda(Modifier modifier, boolean enabled, NavigationAction state, NavCallbacks itemsState, Function1 onClick, DestinationProvider contentState, Function0 onSettings, Function0 onLogin, Function0 onJoin, Function0 onPromo, InvokeAction stateHolder, NavCallbacks bannerState, MoreMenuViewModel viewModel, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.itemsState = itemsState;
        this.onClick = onClick;
        this.contentState = contentState;
        this.onSettings = onSettings;
        this.onLogin = onLogin;
        this.onJoin = onJoin;
        this.onPromo = onPromo;
        this.stateHolder = stateHolder;
        this.bannerState = bannerState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument must be a Number, or the cast throws ClassCastException. Its value
        // never reaches MoreMenuScreen, which instead gets a fixed flags value through
        // updateChangedFlags. The first argument must be a Composer.
        MoreMenuScreenKt.MoreMenuScreen(this.modifier, this.enabled, this.state, this.itemsState, this.onClick, this.contentState, this.onSettings, this.onLogin, this.onJoin, this.onPromo, this.stateHolder, this.bannerState, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
