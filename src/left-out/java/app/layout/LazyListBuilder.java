/*
 * Collects lazy list intervals in a CollectionBuilder by running a caller-supplied block against
 * the new builder. addItem adds one item with its own type function and wrapped content. addItems
 * and addItemsOfType add count items that share one interval. getIntervals exposes the collected
 * result.
 */
package app.layout;

import adapters.ItemContentAdapter;

import collect.CollectionBuilder;

import functions.Function1;

import lambdas.ComposableLambda;

import lazy.IntervalContent;

public final class LazyListBuilder extends IntervalContent {
    public final CollectionBuilder items = new CollectionBuilder(1, (byte) 0);

    public LazyListBuilder(Function1 block) {
        // The block runs inside the constructor after the items field initialiser, so it can
        // already add intervals.
        block.invoke(this);
    }

    public static void addItem(LazyListBuilder builder, ComposableLambda content) {
        ItemTypeFunction type = new ItemTypeFunction(1, 3);
        ItemContentAdapter adapter = new ItemContentAdapter(content, 1);
        ComposableLambda wrapped = new ComposableLambda(-1010194746, adapter, true);
        LazyKeyType item = new LazyKeyType(null, type, wrapped);
        builder.items.add(1, item);
    }

    public static void addItems(LazyListBuilder builder, int count, ComposableLambda content) {
        builder.addItemsOfType(count, ItemTypeFunction.DEFAULT, content);
    }

    @Override
    public final CollectionBuilder getIntervals() {
        return items;
    }

    public final void addItemsOfType(int count, Function1 type, ComposableLambda content) {
        LazyKeyType item = new LazyKeyType(null, type, content);
        items.add(count, item);
    }
}
