/*
 * Replays one of two calls that each take a text, a modifier and one more value. Variant 0 calls
 * ComponentsKt.SectionHeader with extra as an Ea.Function0, and any other variant calls
 * ComponentsKt.webView with extra as a b1.S_2. The single constructor takes variant last, so the
 * caller must pass an extra that fits the chosen branch.
 */
package com.melnerio.core_ui.theme;

import b1.S_2;

public final class ComponentsTextLambda implements Ea.Function2 {
    public final int variant;
    public final String text;
    public final r0.Modifier modifier;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * A mismatch, such as variant 1 with an Ea.Function0 extra, compiles but throws
     * ClassCastException when invoke casts extra.
     */
    public ComponentsTextLambda(String text, r0.Modifier modifier, Object extra, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.extra = extra;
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
                    Ea.Function0 action = (Ea.Function0) this.extra;
                    int defaults = this.defaults;
                    // Variant 0 also needs the stored r0.Modifier to actually be an r0.m, since it
                    // is cast here.
                    ComponentsKt.SectionHeader(this.text, (r0.m) this.modifier, action, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
            default:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    String text = this.text;
                    S_2 style = (S_2) this.extra;
                    int defaults = this.defaults;
                    ComponentsKt.webView(text, this.modifier, style, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
