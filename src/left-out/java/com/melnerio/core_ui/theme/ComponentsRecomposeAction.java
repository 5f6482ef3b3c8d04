/*
 * Replays one of two calls that take a modifier and an Ea.Function0. id 0 calls
 * ComponentsKt.ClickableIcon with flags from f0.b.s(7), and any other id calls
 * ComponentsKt.ClickableBanner with flags from f0.b.s(49). Both receive the modifier and action
 * the instance was built with.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsRecomposeAction implements Ea.Function2 {
    public final int id;
    public final r0.Modifier modifier;
    public final Ea.Function0 action;

    /**
     * id is the last parameter and chooses the branch. Any nonzero value, not just 1, selects
     * ClickableBanner.
     */
    public ComponentsRecomposeAction(r0.Modifier modifier, Ea.Function0 action, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        f0.o_2 composer = (f0.o_2) obj;
        switch (id) {
            case 0:
                {
                    int changedFlags = f0.b.s(7);
                    ComponentsKt.ClickableIcon(modifier, action, composer, changedFlags);
                    return ra.Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = f0.b.s(49);
                    ComponentsKt.ClickableBanner(modifier, action, composer, changedFlags);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
