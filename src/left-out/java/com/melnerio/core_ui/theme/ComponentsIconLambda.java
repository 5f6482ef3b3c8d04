/*
 * Keeps the arguments of one ComponentsKt.SocialLoginSection call and replays the call when
 * invoked; among them are three Ea.Function0 actions and three booleans. No defaults value is
 * stored, so only the flags derived from changed are passed after the f0.o_2 argument.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsIconLambda implements Ea.Function2 {
    public final String text;
    public final Ea.Function0 action;
    public final Ea.Function0 secondAction;
    public final Ea.Function0 thirdAction;
    public final boolean isChecked;
    public final boolean enabled;
    public final boolean isFocused;
    /**
     * This field is typed r0.m, not r0.Modifier, and is passed on as is.
     */
    public final r0.m modifier;
    public final int changed;

    public ComponentsIconLambda(String text, Ea.Function0 action, Ea.Function0 secondAction, Ea.Function0 thirdAction, boolean isChecked, boolean enabled, boolean isFocused, r0.m modifier, int changed) {
        this.text = text;
        this.action = action;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.isChecked = isChecked;
        this.enabled = enabled;
        this.isFocused = isFocused;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        // A changed of 8 becomes 9 after the OR with 1, and 9 is what goes into f0.b.s.
        int changedFlags = f0.b.s(this.changed | 1);
        boolean isFocused = this.isFocused;
        r0.m modifier = this.modifier;
        ComponentsKt.SocialLoginSection(this.text, this.action, this.secondAction, this.thirdAction, this.isChecked, this.enabled, isFocused, modifier, composer, changedFlags);
        return ra.Unit.INSTANCE;
    }
}
