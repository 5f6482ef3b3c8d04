/*
 * Interval entry holding an item-type function and its composable content. The key argument is not
 * stored, and getKey returns null whatever key was passed.
 */
package app.layout;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class LazyKeyType implements LazyLayoutIntervalContent.Interval {

    public final Function1 type;
    public final ComposableLambda content;

    public LazyKeyType(Function1 key, Function1 type, ComposableLambda content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return null;
    }

    @Override
    public final Function1 getType() {
        return type;
    }
}
