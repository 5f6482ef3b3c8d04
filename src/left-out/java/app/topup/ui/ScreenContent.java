/*
 * Packages one of two screen composables as a two-argument callback taking a Composer and an
 * Integer. The two constructors store their arguments into the same shared, loosely typed fields
 * and fix kind; invoke then casts each field back to the type that constructor put there and calls
 * MultipleProdDashboardScreen or HomeProductsContent with the Composer and a flag word derived
 * from the constant 1.
 */
package app.topup.ui;

import ambient.AppContext;

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel;
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel;

import composition.ComposablesKt;
import composition.Composer;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import lang.Function;
import lang.Unit;

import app.navigation.NavCallbacks;
import app.navigation.NavOptionsConfigurer;
import app.navigation.NavigationAction;

// kind 0 renders the multiple product dashboard, kind 1 the home products content.
public final class ScreenContent implements Function2 {
    /**
     * Set only by the constructors, 1 by the first and 0 by the second; it decides how every other
     * field is read.
     */
    public final int kind;
    public final AppContext dialogState;
    public final boolean enabled;
    public final Function state;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function dataSource;
    public final Function dataSourceSecondary;
    /**
     * Holds a Function0 for kind 1 and a MultipleProdDashboardViewModel for kind 0.
     */
    public final Object model;
    public final Function1 onSelect;
    public final Function onThird;
    /**
     * Holds a HomeProductsViewModel for kind 1 and a NavCallbacks for kind 0.
     */
    public final Object onFourth;

    public ScreenContent(AppContext dialogState, boolean enabled, NavCallbacks state, NavCallbacks onFirst, NavCallbacks onSecond, NavigationAction dataSource, NavigationAction dataSourceSecondary, Function0 model, Function1 onSelect, Function0 onThird, HomeProductsViewModel onFourth, int changed) {
        this.kind = 1;
        this.dialogState = dialogState;
        this.enabled = enabled;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.dataSource = dataSource;
        this.dataSourceSecondary = dataSourceSecondary;
        this.model = model;
        this.onSelect = onSelect;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    /**
     * Fields are filled out of name order: onSecondSelect goes to onSelect, dataSource to
     * onSecond, the two NavOptionsConfigurers to dataSource and dataSourceSecondary, and
     * onThirdSelect and onFourthSelect to onThird and onFourth; invoke reads them back so the
     * screen receives them in this constructor's parameter order.
     */
    public ScreenContent(boolean enabled, NavigationAction presenter, NavCallbacks onFirstSelect, Function1 onSecondSelect, NavCallbacks dataSource, NavOptionsConfigurer dataSourceSecondary, NavOptionsConfigurer dataSourceTertiary, MultipleProdDashboardViewModel model, NavCallbacks onThirdSelect, NavCallbacks onFourthSelect, AppContext dialogState, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = presenter;
        this.onFirst = onFirstSelect;
        this.onSelect = onSecondSelect;
        this.onSecond = dataSource;
        this.dataSource = dataSourceSecondary;
        this.dataSourceSecondary = dataSourceTertiary;
        this.model = model;
        this.onThird = onThirdSelect;
        this.onFourth = onFourthSelect;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 are ever set; anything but 0 takes the home products branch.
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed and ignored; the flag passed on comes from the
                // constant 1.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int s2 = ComposablesKt.updateChangedFlags(1);
                boolean z = this.enabled;
                // Each cast relies on the second constructor having filled the slot; a kind and
                // slot contents that disagree would throw ClassCastException.
                NavigationAction navigationAction = (NavigationAction) this.state;
                NavCallbacks navCallbacks = (NavCallbacks) this.onFirst;
                Function1 function1 = this.onSelect;
                NavCallbacks navCallbacks2 = (NavCallbacks) this.onSecond;
                NavOptionsConfigurer navOptionsConfigurer = (NavOptionsConfigurer) this.dataSource;
                NavOptionsConfigurer navOptionsConfigurer2 = (NavOptionsConfigurer) this.dataSourceSecondary;
                MultipleProdDashboardViewModel viewModel = (MultipleProdDashboardViewModel) this.model;
                NavCallbacks navCallbacks3 = (NavCallbacks) this.onThird;
                NavCallbacks navCallbacks4 = (NavCallbacks) this.onFourth;
                AppContext appContext = this.dialogState;
                MultipleProdDashboardScreenKt.MultipleProdDashboardScreen(z, navigationAction, navCallbacks, function1, navCallbacks2, navOptionsConfigurer, navOptionsConfigurer2, viewModel, navCallbacks3, navCallbacks4, appContext, composer, s2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int s3 = ComposablesKt.updateChangedFlags(1);
                AppContext appContext2 = this.dialogState;
                boolean z2 = this.enabled;
                NavCallbacks navCallbacks5 = (NavCallbacks) this.state;
                NavCallbacks navCallbacks6 = (NavCallbacks) this.onFirst;
                NavCallbacks navCallbacks7 = (NavCallbacks) this.onSecond;
                NavigationAction navigationAction2 = (NavigationAction) this.dataSource;
                NavigationAction navigationAction3 = (NavigationAction) this.dataSourceSecondary;
                Function0 function0 = (Function0) this.onThird;
                HomeProductsViewModel viewModel2 = (HomeProductsViewModel) this.onFourth;
                // The model slot, a Function0 here, goes in the eighth position and onSelect in
                // the ninth, ahead of onThird and the view model, matching the first constructor's
                // parameter order.
                HomeProductsScreen.HomeProductsContent(appContext2, z2, navCallbacks5, navCallbacks6, navCallbacks7, navigationAction2, navigationAction3, (Function0) this.model, onSelect, function0, viewModel2, composer2, s3);
                return Unit.INSTANCE;
        }
    }
}
