/*
 * Wraps a call to MultipleProdDashboardScreenKt.LastRechargesSection as a two-argument callback:
 * the captured list, three NavCallbacks, three Function1 callbacks, an int and the AppContext are
 * stored once and passed through with the Composer on every invoke.
 */
package app.topup.ui;

import ambient.AppContext;

import composition.ComposablesKt;
import composition.Composer;

import functions.Function1;
import functions.Function2;

import java.util.List;

import lang.Unit;

import app.navigation.NavCallbacks;

public final class DashboardPanel implements Function2 {
    public final List items;
    public final NavCallbacks primary;
    public final NavCallbacks secondary;
    public final Function1 onSelect;
    public final NavCallbacks tertiary;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final int titleRes;
    public final AppContext dialogState;

    public DashboardPanel(List items, NavCallbacks primary, NavCallbacks secondary, Function1 onSelect, NavCallbacks tertiary, Function1 onFirstAction, Function1 onSecondAction, int titleRes, AppContext dialogState, int changed) {
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
        this.onSelect = onSelect;
        this.tertiary = tertiary;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.titleRes = titleRes;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and ignored; the flag word always comes from the
        // constant 1 instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int s2 = ComposablesKt.updateChangedFlags(1);
        // Arguments follow constructor order; primary, secondary and tertiary share a type, as do
        // the three Function1 values, so reordering would compile but swap behaviour.
        MultipleProdDashboardScreenKt.LastRechargesSection(this.items, this.primary, this.secondary, this.onSelect, this.tertiary, this.onFirstAction, this.onSecondAction, this.titleRes, this.dialogState, composer, s2);
        return Unit.INSTANCE;
    }
}
