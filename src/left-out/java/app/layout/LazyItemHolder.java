/*
 * Element pairing a ScrollableState with an item index; both are fixed at construction and no
 * behaviour is added.
 */
package app.layout;

import app.runtime.ScrollableState;

import nodes.Element;

public final class LazyItemHolder implements Element {

    public final int index;
    public final ScrollableState state;

    public LazyItemHolder(ScrollableState state, int index) {
        this.index = index;
        this.state = state;
    }
}
