/*
 * Captures the arguments of one ComponentsKt.CustomRadioButton call so the call can be made again
 * later as an Ea.Function2. The constructor only stores values. invoke casts its first argument to
 * f0.o_2, ignores the second, forwards the stored fields in constructor order and returns
 * ra.Unit.INSTANCE.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsBoolLambda implements Ea.Function2 {
    public final boolean isChecked;
    public final Ea.Function0 action;
    public final long color;
    public final long secondColor;
    public final r0.Modifier modifier;
    public final int changed;
    public final int defaults;

    public ComponentsBoolLambda(boolean isChecked, Ea.Function0 action, long color, long secondColor, r0.Modifier modifier, int changed, int defaults) {
        this.isChecked = isChecked;
        this.action = action;
        this.color = color;
        this.secondColor = secondColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        // The lowest bit is set before f0.b.s, so a stored changed of 6 goes in as 7, while 7
        // stays 7.
        int changedFlags = f0.b.s(this.changed | 1);
        r0.Modifier modifier = this.modifier;
        int defaults = this.defaults;
        ComponentsKt.CustomRadioButton(this.isChecked, this.action, this.color, this.secondColor, modifier, composer, changedFlags, defaults);
        return ra.Unit.INSTANCE;
    }
}
