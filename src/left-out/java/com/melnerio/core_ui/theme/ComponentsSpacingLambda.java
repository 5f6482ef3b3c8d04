/*
 * Stores the arguments of one ComponentsKt.IndexedGrid call, namely a count, two float spacings
 * and an n0.b content. It replays that call when invoked as an Ea.Function2, using the f0.o_2
 * first argument and ignoring the second.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsSpacingLambda implements Ea.Function2 {
    public final r0.Modifier modifier;
    public final int count;
    public final float spacing;
    public final float secondSpacing;
    public final n0.b content;
    public final int changed;
    public final int defaults;

    public ComponentsSpacingLambda(r0.Modifier modifier, int count, float spacing, float secondSpacing, n0.b content, int changed, int defaults) {
        this.modifier = modifier;
        this.count = count;
        this.spacing = spacing;
        this.secondSpacing = secondSpacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        // A changed of 2 enters f0.b.s as 3 after the OR with 1.
        int changedFlags = f0.b.s(this.changed | 1);
        n0.b content = this.content;
        int defaults = this.defaults;
        // spacing precedes secondSpacing. Both are float, so a swap would compile.
        ComponentsKt.IndexedGrid(this.modifier, this.count, this.spacing, this.secondSpacing, content, composer, changedFlags, defaults);
        return ra.Unit.INSTANCE;
    }
}
