/*
 * Replays one of two calls that take a modifier and a long color: id 0 calls
 * ComponentsKt.CustomColorBox and any other id calls ComponentsKt.LoadingAnimation. Both branches
 * pass the constant 1 through f0.b.s for their flags.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsLongLambda implements Ea.Function2 {
    public final int id;
    public final r0.Modifier modifier;
    public final long color;

    /**
     * id comes last and picks the branch in invoke. For example, id 0 gives CustomColorBox and id
     * 3 gives LoadingAnimation.
     */
    public ComponentsLongLambda(r0.Modifier modifier, long color, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        f0.o_2 composer = (f0.o_2) obj;
        switch (id) {
            case 0:
                {
                    int changedFlags = f0.b.s(1);
                    ComponentsKt.CustomColorBox(this.modifier, this.color, composer, changedFlags);
                    return ra.Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = f0.b.s(1);
                    ComponentsKt.LoadingAnimation(this.modifier, this.color, composer, changedFlags);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
