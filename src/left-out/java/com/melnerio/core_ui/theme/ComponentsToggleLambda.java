/*
 * Stores the arguments of one ComponentsKt.AlertESimSupport call (two booleans, two Ea.Function0
 * actions and a modifier) and replays it as an Ea.Function2. invoke takes the f0.o_2 first
 * argument and ignores the second. It sets the lowest bit of changed before f0.b.s and returns
 * ra.Unit.INSTANCE.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsToggleLambda implements Ea.Function2 {
    public final boolean isChecked;
    public final boolean enabled;
    public final Ea.Function0 action;
    public final r0.Modifier modifier;
    public final Ea.Function0 secondAction;
    public final int changed;
    public final int defaults;

    public ComponentsToggleLambda(boolean isChecked, boolean enabled, Ea.Function0 action, r0.Modifier modifier, Ea.Function0 secondAction, int changed, int defaults) {
        this.isChecked = isChecked;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        int changedFlags = f0.b.s(this.changed | 1);
        Ea.Function0 secondAction = this.secondAction;
        int defaults = this.defaults;
        // action comes before the modifier and secondAction after it. Both are Ea.Function0, so
        // swapping them would compile.
        ComponentsKt.AlertESimSupport(this.isChecked, this.enabled, this.action, this.modifier, secondAction, composer, changedFlags, defaults);
        return ra.Unit.INSTANCE;
    }
}
