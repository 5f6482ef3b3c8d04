/*
 * Supplies a remembered, saveable PagerState for composition and a fixed PagerLayoutInfo used as
 * default layout data. rememberLazyState first caches an initializer in the composer slot. It then
 * passes that initializer with PagerState.SAVER to Saveables.remember.
 */
package app.layout;

import app.runtime.Orientation;

import collections.EmptyListHolder;

import compose.Composables;
import compose.Composer;

import coroutines.EmptyContext;

import defaults.UnitDensity;

import functions.Function0;

import metrics.ConstraintsFactory;
import metrics.Density;

import saveable.Saveables;

import scopes.AppScope;

import state.StateSaver;

import ui.support.ScopeFactory;

public abstract class LazyDefaults {

    public static final PagerState rememberLazyState(Composer composer) {
        Object[] keys = new Object[0];
        StateSaver saver = PagerState.SAVER;
        boolean changed = composer.changed(0) | composer.changed(0);
        Object value = composer.rememberedValue();
        // Composables.EMPTY marks an unfilled slot, so the first composition always stores a
        // PagerStateInit(0) and later ones reuse it unless a change is reported.
        if (changed || value == Composables.EMPTY) {
            value = new PagerStateInit(0);
            composer.updateRememberedValue(value);
        }
        Function0 init = (Function0) value;
        return (PagerState) Saveables.remember(keys, saver, init, composer, 0, 4);
    }

    public static final PagerLayoutInfo DEFAULT_CONFIG;

    static {
        // Apart from the size provider, scope, density and constraints, the arguments are zeros,
        // false, null, an empty list and vertical orientation; the constraints come from zero
        // sizes.
        DefaultSizeProvider defaultSizeProvider = new DefaultSizeProvider(0);
        EmptyListHolder emptyList = EmptyListHolder.EMPTY_LIST;
        Orientation scrollDirection = Orientation.Vertical;
        AppScope appScope = ScopeFactory.create(EmptyContext.INSTANCE);
        Density density = UnitDensity.get();
        long constraints = ConstraintsFactory.create(0, 0, 15);

        DEFAULT_CONFIG = new PagerLayoutInfo(
                null,
                0,
                false,
                0.0F,
                defaultSizeProvider,
                0.0F,
                false,
                appScope,
                density,
                constraints,
                emptyList,
                0,
                0,
                0,
                scrollDirection,
                0,
                0
        );
    }
}
