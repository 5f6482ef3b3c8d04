/*
 * Replays one of two calls chosen by the constructor: variant 0 calls ComponentsKt.ThemedButton
 * and variant 1 calls TopupTravelSimScreensKt.TopupBundleItem. The Object slots item and target
 * and the ra.Function callback hold different types per variant and are cast back in invoke. Both
 * branches set the lowest bit of changed before f0.b.s and pass defaults as stored.
 */
package com.melnerio.core_ui.theme;

public final class ComponentsStateLambda implements Ea.Function2 {
    public final int variant;
    public final Object item;
    public final boolean isChecked;
    public final Object target;
    public final ra.Function callback;
    public final int changed;
    public final int defaults;

    /**
     * In the variant 0 layout, item holds the modifier, target the Ea.Function0 action and
     * callback the n0.b content. changed and defaults come first in this constructor's parameters.
     */
    public ComponentsStateLambda(int changed, int defaults, Ea.Function0 action, n0.b content, r0.Modifier modifier, boolean isChecked) {
        this.variant = 0;
        this.item = modifier;
        this.isChecked = isChecked;
        this.target = action;
        this.callback = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In the variant 1 layout, item holds the esim.RegionItem, target the r0.m modifier and
     * callback the Ea.Function1 onClick.
     */
    public ComponentsStateLambda(esim.RegionItem regionItem, r0.m modifier, boolean isChecked, Ea.Function1 onClick, int changed, int defaults) {
        this.variant = 1;
        this.item = regionItem;
        this.target = modifier;
        this.isChecked = isChecked;
        this.callback = onClick;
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
                    n0.b content = (n0.b) this.callback;
                    int defaults = this.defaults;
                    r0.Modifier modifier = (r0.Modifier) this.item;
                    boolean isChecked = this.isChecked;
                    // ThemedButton takes the two flag values first and the f0.o_2 value in the
                    // middle, an order unlike the stored fields.
                    ComponentsKt.ThemedButton(changedFlags, defaults, (Ea.Function0) this.target, composer, content, modifier, isChecked);
                    return ra.Unit.INSTANCE;
                }
            // Only variant 1 reaches the default branch, since the two constructors set no other
            // value.
            default:
                {
                    f0.o_2 composer = (f0.o_2) obj;
                    int changedFlags = f0.b.s(this.changed | 1);
                    Ea.Function1 onClick = (Ea.Function1) this.callback;
                    int defaults = this.defaults;
                    product.ui.TopupTravelSimScreensKt.TopupBundleItem((esim.RegionItem) this.item, (r0.m) this.target, this.isChecked, onClick, composer, changedFlags, defaults);
                    return ra.Unit.INSTANCE;
                }
        }
    }
}
