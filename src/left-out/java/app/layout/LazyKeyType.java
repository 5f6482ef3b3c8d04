package app.layout;

import functions.Function1;

import lambdas.ComposableLambda;

import lazy.IntervalItem;

public final class LazyKeyType implements IntervalItem {

    public final Function1 type;
    public final ComposableLambda content;

    /**
     * The key argument is not stored, and getKey always returns null.
     */
    public LazyKeyType(ItemKey key, Function1 type, ComposableLambda content) {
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
