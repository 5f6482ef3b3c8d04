/*
 * Stores the arguments of one ComponentsKt.ListActionItem call and replays it as an Ea.Function2;
 * these include a boolean value and its onValueChange callback. invoke takes the f0.o_2 first
 * argument and ignores the second. It sets the lowest bit of changed before f0.b.s and passes
 * defaults unchanged.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsFormLambda implements Ea.Function2 {
    public final String text;
    public final r0.Modifier modifier;
    public final String term;
    public final String description;
    public final boolean value;
    public final boolean enabled;
    public final Ea.Function1 onValueChange;
    public final Ea.Function0 action;
    public final int changed;
    public final int defaults;

    public ComponentsFormLambda(String text, r0.Modifier modifier, String term, String description, boolean value, boolean enabled, Ea.Function1 onValueChange, Ea.Function0 action, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.term = term;
        this.description = description;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        int changedFlags = f0.b.s(this.changed | 1);
        Ea.Function0 action = this.action;
        int defaults = this.defaults;
        // value is final, so each instance replays the value it was built with. Passing a
        // different value needs a new instance.
        ComponentsKt.ListActionItem(this.text, this.modifier, this.term, this.description, this.value, this.enabled, this.onValueChange, action, composer, changedFlags, defaults);
        return ra.Unit.INSTANCE;
    }
}
