/*
 * One class serves two different calls, chosen by the variant that each constructor fixes. The
 * constructor whose extras are Strings and Ea.Function1 values sets variant 1, and invoke then
 * calls MobileRechargeScreenKt.countryCard. The one taking an Integer and a Boolean sets variant
 * 0, and invoke then calls ComponentsKt.SectionAppHeader. The Object and ra.Function fields are
 * shared by both and cast back in invoke, so a field's meaning depends on variant. Both paths set
 * the lowest bit of changed before f0.b.s and return ra.Unit.INSTANCE.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsDialogLambda implements Ea.Function2 {
    public final int variant;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final r0.Modifier modifier;
    public final Object firstExtra;
    public final Object secondExtra;
    public final ra.Function callback;
    public final Object thirdExtra;
    public final int changed;
    public final int defaults;

    /**
     * In the variant 1 layout, firstExtra and thirdExtra hold Strings, and secondExtra and
     * callback hold Ea.Function1 values. invoke casts them back in that shape.
     */
    public ComponentsDialogLambda(String first, String second, String third, String fourth, r0.Modifier modifier, String firstExtra, Ea.Function1 secondExtra, Ea.Function1 callback, String thirdExtra, int changed,
            int defaults) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.callback = callback;
        this.thirdExtra = thirdExtra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In the variant 0 layout, firstExtra holds an Integer, secondExtra a Boolean, and callback
     * and thirdExtra Ea.Function0 values. The strings second to fourth are passed after the two
     * actions, matching SectionAppHeader's order.
     */
    public ComponentsDialogLambda(String first, r0.Modifier modifier, Integer firstExtra, Boolean secondExtra, Ea.Function0 callback, Ea.Function0 thirdExtra, String second, String third, String fourth,
            int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.modifier = modifier;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.callback = callback;
        this.thirdExtra = thirdExtra;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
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
                    String fourth = this.fourth;
                    int defaults = this.defaults;
                    ComponentsKt.SectionAppHeader(this.first, this.modifier, (Integer) this.firstExtra, (Boolean) this.secondExtra, (Ea.Function0) this.callback, (Ea.Function0) this.thirdExtra, this.second, this.third, fourth, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
            // Only variant 1 reaches this branch, since the two constructors set no other value.
            default:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    String first = this.first;
                    String second = this.second;
                    String third = this.third;
                    String fourth = this.fourth;
                    String firstExtra = (String) this.firstExtra;
                    String thirdExtra = (String) this.thirdExtra;
                    int defaults = this.defaults;
                    app.recharge.ui.MobileRechargeScreenKt.countryCard(first, second, third, fourth, this.modifier, firstExtra, (Ea.Function1) this.secondExtra, (Ea.Function1) this.callback, thirdExtra, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
