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

import t2.D_2;
import t2.G_2;
import t2.l_2;
import t2.x_2;

/**
 * Each instance stands for one navigation callback, picked by index when it is built. Changing the
 * meaning of an index changes what every existing caller navigates to.
 */
public final class NavigationAction implements Function0 {
    public final int index;
    public final D_2 navigator;

    public NavigationAction(D_2 appContextHolder, int i) {
        this.index = i;
        this.navigator = appContextHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several indices share a behaviour (3, 5, 13 and anything above 14 go back; 9, 10 and 12
        // make the same navigate call). Any index outside 0 to 14 falls through to the back
        // navigation rather than failing.
        switch (this.index) {
            case 0:
                D_2.o(this.navigator, MRPromotionDestination.INSTANCE, null, 4);
                return Unit.INSTANCE;
            case 1:
                D_2.o(this.navigator, ContactListDestination.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 2:
                D_2 appContextHolder = this.navigator;
                l_2 g = appContextHolder.g();
                // A null current entry or a null destination leaves the route null, and the
                // options are still built from it.
                x_2 navDestination = g != null ? g.y : null;
                // Options built from the route of the current destination, if any
                G_2 options = ModuleNavHostKt.buildNavOptions(new com.melnerio.core_ui.theme.NavOptionsAction(navDestination != null ? navDestination.E : null, 4));
                // This is the only branch that passes non-null options. The other destination
                // pushes use null options.
                D_2.o(appContextHolder, new ProductDestination(null, null, 3, null), options, 4);
                return Unit.INSTANCE;
            case 3:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
            case 4:
                D_2.o(this.navigator, CurrencyDestination.INSTANCE, null, 4);
                return Unit.INSTANCE;
            case 5:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
            case 6:
                D_2.o(this.navigator, CurrencyDestination.INSTANCE, null, 4);
                return Unit.INSTANCE;
            case 7:
                D_2.o(this.navigator, SettingsDestination.INSTANCE, null, 4);
                return Unit.INSTANCE;
            case 8:
                D_2.o(this.navigator, MRPromotionDestination.INSTANCE, null, 4);
                return Unit.INSTANCE;
            case 9:
                // Cases 9, 10 and 12 all pass true with no extra arguments, so they cannot be told
                // apart at call time.
                ModuleNavHostKt.navigate(this.navigator, true, null, null);
                return Unit.INSTANCE;
            case 10:
                ModuleNavHostKt.navigate(this.navigator, true, null, null);
                return Unit.INSTANCE;
            case 11:
                D_2.o(this.navigator, MRDashboardDestination.INSTANCE, null, 4);
                return Unit.INSTANCE;
            case 12:
                ModuleNavHostKt.navigate(this.navigator, true, null, null);
                return Unit.INSTANCE;
            case 13:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
            case 14:
                D_2.o(this.navigator, DevicesDestination.INSTANCE, null, 4);
                return Unit.INSTANCE;
            default:
                NavUtils.navigateBack(this.navigator);
                return Unit.INSTANCE;
        }
    }
}
