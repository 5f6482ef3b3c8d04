/*
 * A Function0 that performs one navigation step on the NavController given at construction, chosen
 * by index, and returns Unit. Most indexes push a fixed destination singleton with null options
 * and extras. Indexes 3, 5 and 13, and any index that reaches default, go back through
 * NavUtils.navigateBack, while 9, 10 and 12 call ModuleNavHostKt.navigate with true. Index 2
 * pushes a new ProductDestination with options built from the current route. Several indexes give
 * the same step: 0 and 8 both open MRPromotionDestination, and 4 and 6 both open
 * CurrencyDestination.
 */
package app.navigation;

import nav.NavUtils;

import com.melnerio.core.navigation.ContactListDestination;
import com.melnerio.core.navigation.CurrencyDestination;
import com.melnerio.core.navigation.DevicesDestination;
import com.melnerio.core.navigation.MRDashboardDestination;
import com.melnerio.core.navigation.MRPromotionDestination;
import com.melnerio.core.navigation.ProductDestination;
import com.melnerio.core.navigation.SettingsDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navhost.ModuleNavHostKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

public final class NavigationAction implements Function0<Unit> {
    public final int index;
    /**
     * Every branch acts on this controller, and it is never checked for null.
     */
    public final NavController navigator;

    public NavigationAction(NavController appContextHolder, int i) {
        this.index = i;
        this.navigator = appContextHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Indexes above 14 and negative indexes fall to default, which navigates back.
        switch (this.index) {
            case 0:
                // Null options and extras make this a plain push with the controller's default
                // behavior.
                this.navigator.navigate(MRPromotionDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 1:
                this.navigator.navigate(ContactListDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 2:
                NavController appContextHolder = this.navigator;
                // The current entry is null when the back stack is empty; the route passed to the
                // builder is then null as well.
                NavBackStackEntry g = appContextHolder.getCurrentBackStackEntry();
                NavDestination navDestination = g != null ? g.getDestination() : null;
                // Options built from the route of the current destination, if any
                NavOptions options = NavOptionsBuilderKt.navOptions(new com.melnerio.core_ui.theme.RouteOptionsBuilder(navDestination != null ? navDestination.getRoute() : null, 4));
                appContextHolder.navigate(new ProductDestination(null, null), options, null);
                return Unit.INSTANCE;
            case 3:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
            case 4:
                this.navigator.navigate(CurrencyDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 5:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
            case 6:
                this.navigator.navigate(CurrencyDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 7:
                this.navigator.navigate(SettingsDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 8:
                this.navigator.navigate(MRPromotionDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 9:
                // Indexes 9, 10 and 12 share this exact call, so changing it for one means
                // splitting the case.
                ModuleNavHostKt.navigate(this.navigator, true, null, null);
                return Unit.INSTANCE;
            case 10:
                ModuleNavHostKt.navigate(this.navigator, true, null, null);
                return Unit.INSTANCE;
            case 11:
                this.navigator.navigate(MRDashboardDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 12:
                ModuleNavHostKt.navigate(this.navigator, true, null, null);
                return Unit.INSTANCE;
            case 13:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
            case 14:
                this.navigator.navigate(DevicesDestination.INSTANCE, null, null);
                return Unit.INSTANCE;
            default:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
        }
    }
}
