/*
 * Holds the full argument set of one ComponentsKt.defaultTextField call and replays it as an
 * Ea.Function2. This covers value, label, placeholder, two icons, keyboard options, colors and
 * three callbacks. The constructor only copies fields. invoke adds the f0.o_2 first argument,
 * derives two flag values and passes defaults unchanged. The second invoke argument is ignored and
 * ra.Unit.INSTANCE is returned.
 */
package com.melnerio.core_ui.theme;

import O.f0_2;

public final class ComponentsLargeLambda implements Ea.Function2 {
    public final r0.Modifier modifier;
    /**
     * onValueChange is the only Ea.Function1 here. onClick and onTrailingClick are separate
     * Ea.Function0 callbacks, each forwarded unchanged.
     */
    public final Ea.Function1 onValueChange;
    public final Ea.Function0 onClick;
    public final String value;
    public final boolean enabled;
    public final String label;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String placeholder;
    public final boolean isError;
    public final f0_2 keyboardOptions;
    public final N.e_2 colors;
    public final int maxLines;
    public final n0.b leadingIcon;
    public final Ea.Function0 onTrailingClick;
    public final n0.b trailingIcon;
    public final int changed;
    public final int moreChanged;
    public final int defaults;

    public ComponentsLargeLambda(r0.Modifier modifier, Ea.Function1 onValueChange, Ea.Function0 onClick, String value, boolean enabled, String label, boolean readOnly, boolean singleLine, String placeholder,
            boolean isError, f0_2 keyboardOptions, N.e_2 colors, int maxLines, n0.b leadingIcon, Ea.Function0 onTrailingClick, n0.b trailingIcon, int changed, int moreChanged, int defaults) {
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.onTrailingClick = onTrailingClick;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.moreChanged = moreChanged;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        // changed gets its lowest bit set first, so 16 becomes 17 before f0.b.s.
        int changedFlags = f0.b.s(this.changed | 1);
        // moreChanged skips the OR with 1, so 16 stays 16 going into f0.b.s.
        int moreChangedFlags = f0.b.s(this.moreChanged);
        n0.b trailingIcon = this.trailingIcon;
        int defaults = this.defaults;
        // The call passes twenty arguments in a fixed order. Several share a type: value, label
        // and placeholder are Strings, and enabled, readOnly, singleLine and isError are booleans.
        // A reordering here or in defaultTextField would therefore still compile.
        ComponentsKt.defaultTextField(this.modifier, this.onValueChange, this.onClick, this.value, this.enabled, this.label, this.readOnly, this.singleLine, this.placeholder, this.isError, this.keyboardOptions, this.colors, this.maxLines, this.leadingIcon, this.onTrailingClick, trailingIcon, composer, changedFlags, moreChangedFlags, defaults);
        return ra.Unit.INSTANCE;
    }
}
