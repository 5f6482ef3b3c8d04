/*
 * Replays one of two calls chosen by the constructor: variant 0 renders ComponentsKt.PromotionCard
 * and variant 1 ComponentsKt.CustomWarningBanner, each with the stored text and modifier. Both
 * branches build their flags from a fixed constant passed to f0.b.s, not from a stored value.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsLabelLambda implements Ea.Function2 {
    public final int variant;
    public final String text;
    public final r0.Modifier modifier;

    /**
     * The two constructors differ in parameter order and modifier type. Text first with an r0.m
     * selects variant 0; modifier first with an r0.Modifier selects variant 1.
     */
    public ComponentsLabelLambda(String text, r0.m modifier, int changed) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
    }

    public ComponentsLabelLambda(r0.Modifier modifier, String text, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        f0.o_2 composer = (f0.o_2) obj;
        switch (variant) {
            case 0:
                {
                    int changedFlags = f0.b.s(55);
                    ComponentsKt.PromotionCard(this.text, (r0.m) this.modifier, composer, changedFlags);
                    return ra.Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = f0.b.s(3511);
                    r0.Modifier modifier = this.modifier;
                    // CustomWarningBanner takes the flags and the f0.o_2 value before the text and
                    // modifier, the reverse of PromotionCard's order.
                    ComponentsKt.CustomWarningBanner(changedFlags, composer, this.text, modifier);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
