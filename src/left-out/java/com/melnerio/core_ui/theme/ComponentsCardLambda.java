/*
 * Holds every argument of one ComponentsKt.CustomButton call and replays it when invoked as an
 * Ea.Function2. invoke passes the eleven stored values in order, then the f0.o_2 first argument,
 * two flag values run through f0.b.s, and defaults as stored. The second invoke argument is
 * ignored.
 */
package com.melnerio.core_ui.theme;

import E.a0_2;

public final class ComponentsCardLambda implements Ea.Function2 {
    public final String text;
    public final long color;
    public final N.e_2 colors;
    public final a0.l_2 interactionSource;
    public final a0_2 shape;
    public final r0.Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Ea.Function0 action;
    public final boolean fullWidth;
    public final n0.b content;
    public final int changed;
    public final int moreChanged;
    public final int defaults;

    public ComponentsCardLambda(String text, long color, N.e_2 colors, a0.l_2 interactionSource, a0_2 shape, r0.Modifier modifier, boolean enabled, boolean selected, Ea.Function0 action,
            boolean fullWidth, n0.b content, int changed, int moreChanged, int defaults) {
        this.text = text;
        this.color = color;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.action = action;
        this.fullWidth = fullWidth;
        this.content = content;
        this.changed = changed;
        this.moreChanged = moreChanged;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        // Only changed gets its lowest bit set before f0.b.s. moreChanged goes in as stored, so a
        // changed of 4 becomes 5 while a moreChanged of 4 stays 4 at this step.
        int changedFlags = f0.b.s(changed | 1);
        int moreChangedFlags = f0.b.s(moreChanged);
        n0.b content = this.content;
        int defaults = this.defaults;
        // Argument order must match CustomButton's parameters exactly. enabled, selected and
        // fullWidth are all boolean, so a swap among them would still compile.
        ComponentsKt.CustomButton(text, color, colors, interactionSource, shape, modifier, enabled, selected, action, fullWidth, content, composer, changedFlags, moreChangedFlags, defaults);
        return ra.Unit.INSTANCE;
    }
}
