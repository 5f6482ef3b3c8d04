/*
 * Wraps a no-argument action whose behaviour depends on variant. Variant 0 runs an Ea.Function0,
 * and every other value calls an Ea.Function1 with a String. invoke returns ra.Unit.INSTANCE on
 * both paths.
 */
package com.melnerio.core_ui.theme;

import java.util.List;

public final class ComponentsCallbackAction implements Ea.Function0 {
    public final int variant;
    public final ra.Function callback;
    public final Object argument;

    /**
     * argument comes before callback in the parameter list. It is used either as the fallback
     * Ea.Function0 in variant 0 or as the String handed to the callback otherwise.
     */
    public ComponentsCallbackAction(int variant, Object argument, ra.Function callback) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        ra.Unit unit = ra.Unit.INSTANCE;
        Object argument = this.argument;
        ra.Function callback = this.callback;
        switch (this.variant) {
            case 0:
                {
                    List items = ComponentsKt.items;
                    // A null callback passes this cast and takes the fallback branch. If argument
                    // is also null, that fallback call throws NullPointerException.
                    Ea.Function0 action = (Ea.Function0) callback;
                    // Falls back to the stored action when no callback was given
                    if (action != null) {
                        action.invoke();
                    } else {
                        ((Ea.Function0) argument).invoke();
                    }
                    return unit;
                }
            // Any variant other than 0 lands here. Here callback must be an Ea.Function1 and
            // argument a String or null, or the casts throw ClassCastException.
            default:
                {
                    ((Ea.Function1) callback).invoke((String) argument);
                    return unit;
                }
        }
    }
}
