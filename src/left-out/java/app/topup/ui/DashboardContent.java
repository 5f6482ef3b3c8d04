/*
 * Adapts the dashboard content composable to a two-argument callback taking a Composer and an
 * Integer. Of the seventeen captured values, fifteen are forwarded unchanged to
 * MultipleProdDashboardScreenKt.DashboardContent on each invoke, together with the Composer, while
 * the stored titleRes and bodyRes integers are turned into the two trailing int arguments.
 */
package app.topup.ui;

import ambient.AppContext;

import com.melnerio.core.models.ScreenItems;

import composition.ComposablesKt;
import composition.Composer;

import functions.Function1;
import functions.Function2;

import java.util.List;

import lang.Unit;

import app.navigation.NavCallbacks;
import app.navigation.NavigationAction;

import app.ui.state.DashboardUiState;

public final class DashboardContent implements Function2 {
    public final DashboardUiState state;
    public final List items;
    public final boolean enabled;
    public final NavigationAction presenter;
    public final Function1 onFirstSelect;
    public final Function1 onSecondSelect;
    public final NavCallbacks dataSource;
    public final Function1 onThirdSelect;
    public final NavCallbacks dataSourceSecondary;
    public final NavCallbacks dataSourceTertiary;
    public final Function1 onFourthSelect;
    public final Function1 onFifthSelect;
    public final Function1 onSixthSelect;
    public final ScreenItems screenItems;
    public final AppContext dialogState;
    /**
     * Read only in invoke, where it becomes the first trailing int passed to DashboardContent.
     */
    public final int titleRes;
    /**
     * Read only in invoke, where it becomes the second trailing int.
     */
    public final int bodyRes;

    public DashboardContent(DashboardUiState state, List items, boolean enabled, NavigationAction presenter, Function1 onFirstSelect, Function1 onSecondSelect, NavCallbacks dataSource, Function1 onThirdSelect, NavCallbacks dataSourceSecondary, NavCallbacks dataSourceTertiary, Function1 onFourthSelect, Function1 onFifthSelect, Function1 onSixthSelect, ScreenItems screenItems, AppContext dialogState, int titleRes, int bodyRes) {
        this.state = state;
        this.items = items;
        this.enabled = enabled;
        this.presenter = presenter;
        this.onFirstSelect = onFirstSelect;
        this.onSecondSelect = onSecondSelect;
        this.dataSource = dataSource;
        this.onThirdSelect = onThirdSelect;
        this.dataSourceSecondary = dataSourceSecondary;
        this.dataSourceTertiary = dataSourceTertiary;
        this.onFourthSelect = onFourthSelect;
        this.onFifthSelect = onFifthSelect;
        this.onSixthSelect = onSixthSelect;
        this.screenItems = screenItems;
        this.dialogState = dialogState;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and unboxed but its value is not used; a
        // non-Integer there throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the update: a stored value of 4 is passed in as 5, while
        // bodyRes goes through without that change.
        int s2 = ComposablesKt.updateChangedFlags(titleRes | 1);
        int s3 = ComposablesKt.updateChangedFlags(bodyRes);
        // Arguments are passed in the constructor's parameter order, which must line up with
        // DashboardContent's parameters; several share the types Function1 and NavCallbacks, so a
        // swap would still compile but route callbacks to the wrong slots.
        DashboardUiState dashboardUiState = state;
        List list = items;
        boolean z = enabled;
        NavigationAction navigationAction = presenter;
        Function1 function1 = onFirstSelect;
        Function1 function12 = onSecondSelect;
        NavCallbacks navCallbacks = dataSource;
        Function1 function13 = onThirdSelect;
        NavCallbacks navCallbacks2 = dataSourceSecondary;
        NavCallbacks navCallbacks3 = dataSourceTertiary;
        Function1 function14 = onFourthSelect;
        Function1 function15 = onFifthSelect;
        Function1 function16 = onSixthSelect;
        ScreenItems screenItems = this.screenItems;
        AppContext appContext = dialogState;
        MultipleProdDashboardScreenKt.DashboardContent(dashboardUiState, list, z, navigationAction, function1, function12, navCallbacks, function13, navCallbacks2, navCallbacks3, function14, function15, function16, screenItems, appContext, composer, s2, s3);
        return Unit.INSTANCE;
    }
}
