/*
 * A Function0 whose invoke returns a value chosen by the index fixed at construction. Indexes 1
 * and 10–24 each return the result of one destination class's createSerializer or buildSerializer
 * call. Indexes 4–8 return static fields of hb classes, and index 2 returns a new w_2 wrapping a
 * new v_2. Index 3 returns null. Indexes 0, 9, 25 and every unmatched index return Unit.INSTANCE.
 */
package app.navigation;

import com.melnerio.app_hm.navigation.SplashScreenDestination;
import com.melnerio.core.navigation.ContactListDestination;
import com.melnerio.core.navigation.CurrencyDestination;
import com.melnerio.core.navigation.DashboardDestination;
import com.melnerio.core.navigation.DevicesDestination;
import com.melnerio.core.navigation.DialPadDestination;
import com.melnerio.core.navigation.DialerDashboardDestination;
import com.melnerio.core.navigation.DialerHomeScreenDestination;
import com.melnerio.core.navigation.HomeMainScreenDestination;
import com.melnerio.core.navigation.HomeScreenDestination;
import com.melnerio.core.navigation.InCallScreenDestination;
import com.melnerio.core.navigation.MRDashboardDestination;
import com.melnerio.core.navigation.MRPromotionDestination;
import com.melnerio.core.navigation.ZenroRiaHomeDestination;
import com.melnerio.core.navigation.MoreMenuNavigation;
import com.melnerio.core.navigation.SettingsDestination;

import hb.m;

import java.util.List;

import kb.v_2;
import kb.w_2;

import app.recharge.ui.RechargeListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import product.ui.ManufacturerDeviceScreens;

public final class DestinationProvider implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0–25, negatives included, takes the default
     * branch.
     */
    public final int index;

    public DestinationProvider(int i) {
        this.index = i;
    }

    /**
     * The argument is ignored and the index is always 9, so invoke on this copy returns
     * Unit.INSTANCE whatever the original's index was.
     */
    public DestinationProvider(DestinationProvider other) {
        this.index = 9;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indexes 0 and 9 give the same Unit result.
                Object obj = Unit.INSTANCE;
                return obj;
            case 1:
                return SplashScreenDestination.createSerializer();
            case 2:
                return new w_2(new v_2());
            case 3:
                // The only branch that yields null, so a caller using index 3 must accept a null
                // result.
                return (Object) null;
            case 4:
                return m.b_2;
            case 5:
                return hb.h_2.b_2;
            case 6:
                return hb.g_2.a;
            case 7:
                return hb.k.b_2;
            case 8:
                return hb.c_2.b_2;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return ContactListDestination.createSerializer();
            case 11:
                return CurrencyDestination.createSerializer();
            case 12:
                return DashboardDestination.createSerializer();
            case 13:
                return DevicesDestination.createSerializer();
            case 14:
                return DialPadDestination.createSerializer();
            case 15:
                return DialerDashboardDestination.createSerializer();
            case 16:
                return DialerHomeScreenDestination.createSerializer();
            case 17:
                return HomeMainScreenDestination.createSerializer();
            case 18:
                return HomeScreenDestination.createSerializer();
            case 19:
                return InCallScreenDestination.createSerializer();
            case 20:
                return MRDashboardDestination.createSerializer();
            case 21:
                return MRPromotionDestination.createSerializer();
            case 22:
                return ZenroRiaHomeDestination.createSerializer();
            case 23:
                return MoreMenuNavigation.createSerializer();
            case 24:
                return SettingsDestination.buildSerializer();
            case 25:
                // The value read here is never used; the branch returns Unit like indexes 0 and 9.
                int i2 = RechargeListKt.emptyIndex;
                return Unit.INSTANCE;
            default:
                // Covers every index not matched above, for example 26 or -1: the list is read but
                // unused, and the result is Unit.
                List MANUFACTURERS = ManufacturerDeviceScreens.MANUFACTURERS;
                return Unit.INSTANCE;
        }
    }
}
