package app.layout;

import compose.MutableValue;

public final class LazyPair {
    public MutableValue first;
    public MutableValue second;
}
