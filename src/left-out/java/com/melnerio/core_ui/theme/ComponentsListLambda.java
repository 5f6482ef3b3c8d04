/*
 * Replays one of three calls picked by variant: 0 calls ComponentsKt.OrderPendingInfoBox, 1 calls
 * regions.ExitLambda.RegionList, and any other value calls
 * TopupTravelSimScreensKt.CountriesBottomSheet. The four Object slots hold different types per
 * variant and are cast back in invoke. The general constructor takes variant last, so the caller
 * picks the branch and must fill the slots to match. The second constructor fixes variant 1 with
 * typed parameters. Each branch sets the lowest bit of changed before f0.b.s.
 */
package com.melnerio.core_ui.theme;

import a0.D1_2;

import java.util.List;

public final class ComponentsListLambda implements Ea.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * For variant 0, pass two Strings, an Ea.Function1 and an r0.Modifier as first to fourth. For
     * any value other than 0 and 1, pass a D1_2, an Sa.z_2, a List and an Ea.Function0. A
     * mismatched layout compiles but throws ClassCastException in invoke.
     */
    public ComponentsListLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * region is stored in fourth and onClick in third, so the slot order differs from the
     * parameter order. invoke reads them back the same way.
     */
    public ComponentsListLambda(List items, r0.m modifier, app.esim.Region region, Ea.Function1 onClick, int changed, int defaults) {
        this.variant = 1;
        this.first = items;
        this.second = modifier;
        this.fourth = region;
        this.third = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    r0.Modifier modifier = (r0.Modifier) this.fourth;
                    int defaults = this.defaults;
                    ComponentsKt.OrderPendingInfoBox((String) this.first, (String) this.second, (Ea.Function1) this.third, modifier, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
            case 1:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    Ea.Function1 onClick = (Ea.Function1) this.third;
                    int defaults = this.defaults;
                    regions.ExitLambda.RegionList((List) this.first, (r0.m) this.second, (app.esim.Region) this.fourth, onClick, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
            // Reached for any variant except 0 and 1, for example 2 or -1. Only the general
            // constructor can lead here.
            default:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    Ea.Function0 onDismiss = (Ea.Function0) this.fourth;
                    int defaults = this.defaults;
                    product.ui.TopupTravelSimScreensKt.CountriesBottomSheet((D1_2) this.first, (Sa.z_2) this.second, (List) this.third, onDismiss, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
