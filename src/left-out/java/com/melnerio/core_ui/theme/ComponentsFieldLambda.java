/*
 * Replays one of four calls, chosen by the variant each constructor fixes: 0 calls
 * ConfirmationDialog, 1 calls DetailsCard, 2 calls TitledBottomSheet, and 3, the default branch,
 * calls e3.q_2.e. The Object fields source, extra, option, handler, secondOption and content are
 * reused with different types per variant and cast back in invoke, so a field means something only
 * together with variant. For example, content holds an n0.b in variants 0, 2 and 3 but a String in
 * variant 1. Every branch sets the lowest bit of changed before f0.b.s and returns
 * ra.Unit.INSTANCE.
 */
package com.melnerio.core_ui.theme;

import a0.D1_2;

public final class ComponentsFieldLambda implements Ea.Function2 {
    public final int variant;
    public final Object source;
    public final String text;
    public final Object extra;
    public final Object option;
    public final Object handler;
    public final Object secondOption;
    public final Object content;
    public final int changed;
    public final int defaults;
    /**
     * Set only by the variant 3 constructor and left null by the others. It is read only on the
     * default branch.
     */
    private app.subcompose.D_2 state;

    /**
     * Variant 3 is passed to e3.q_2.e. Handler holds the alignment and secondOption holds the
     * scale. The state parameter is kept in its own field.
     */
    public ComponentsFieldLambda(e3.r_2 source, String text, r0.Modifier modifier, Ea.Function1 transform, app.subcompose.D_2 state, r0.d_2 alignment, O0.j_2 scale, n0.b content, int changed, int defaults) {
        this.variant = 3;
        this.source = source;
        this.text = text;
        this.extra = modifier;
        this.option = transform;
        this.handler = alignment;
        this.secondOption = scale;
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In the variant 2 layout, extra holds the D1_2 sheet state, option the Sa.z_2 scope,
     * secondOption the modifier and handler the action.
     */
    public ComponentsFieldLambda(String text, b1.g_2 source, D1_2 sheetState, Sa.z_2 scope, r0.Modifier modifier, Ea.Function0 action, n0.b content, int changed, int defaults) {
        this.variant = 2;
        this.text = text;
        this.source = source;
        this.extra = sheetState;
        this.option = scope;
        this.secondOption = modifier;
        this.handler = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In the variant 0 layout, source is a String, option the E0.f_2 icon, handler and
     * secondOption two Ea.Function0 actions, extra a String and content an n0.b.
     */
    public ComponentsFieldLambda(String text, String source, E0.f_2 icon, Ea.Function0 action, Ea.Function0 secondAction, String extra, n0.b content, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.source = source;
        this.option = icon;
        this.handler = action;
        this.secondOption = secondAction;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In the variant 1 layout, every slot except option and handler holds a String, including
     * content. option holds the modifier and handler the action.
     */
    public ComponentsFieldLambda(String text, String source, r0.Modifier modifier, String extra, String secondOption, String content, Ea.Function0 action, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.source = source;
        this.option = modifier;
        this.extra = extra;
        this.secondOption = secondOption;
        this.content = content;
        this.handler = action;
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
                    String source = (String) this.source;
                    E0.f_2 icon = (E0.f_2) this.option;
                    n0.b content = (n0.b) this.content;
                    int defaults = this.defaults;
                    ComponentsKt.ConfirmationDialog(this.text, source, icon, (Ea.Function0) this.handler, (Ea.Function0) this.secondOption, (String) this.extra, content, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
            case 1:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    Ea.Function0 action = (Ea.Function0) this.handler;
                    int defaults = this.defaults;
                    ComponentsKt.DetailsCard(this.text, (String) this.source, (r0.Modifier) this.option, (String) this.extra, (String) this.secondOption, (String) this.content, action, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
            case 2:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    n0.b content = (n0.b) this.content;
                    int defaults = this.defaults;
                    ComponentsKt.TitledBottomSheet(this.text, (b1.g_2) this.source, (D1_2) this.extra, (Sa.z_2) this.option, (r0.Modifier) this.secondOption, (Ea.Function0) this.handler, content, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
            default:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    // Only this branch also feeds defaults through f0.b.s, without setting the
                    // lowest bit. It passes the result as the last argument in place of the raw
                    // defaults.
                    int moreFlags = f0.b.s(this.defaults);
                    e3.r_2 source = (e3.r_2) this.source;
                    n0.b content = (n0.b) this.content;
                    // The state argument given to the constructor is passed in the position
                    // after option.
                    e3.q_2.e(source, this.text, (r0.Modifier) this.extra, (Ea.Function1) this.option, this.state, (r0.d_2) this.handler, (O0.j_2) this.secondOption, content, composer, changedFlags, moreFlags);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
