/*
 * Adapts a PagerState's layout info to VisibleItemsInfo. Each method rereads getLayoutInfo() or
 * the scroll position, so answers follow the latest layout.
 */
package app.layout;

import app.runtime.Orientation;

import collections.ListUtil;

import helpers.ModifierWeight;

import java.util.Collection;
import java.util.List;

import lazy.VisibleItemsInfo;

public final class LazyItemInfo implements VisibleItemsInfo {
    public final PagerState owner;

    public LazyItemInfo(PagerState owner) {
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        return this.owner.getLayoutInfo().itemCount;
    }

    @Override
    public final int getLastVisibleIndex() {
        // Capped at itemCount - 1 so a visible entry past the last item is not reported.
        return Math.min(this.getItemCount() - 1, ((PageInfo) ListUtil.last((List) this.owner.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.owner.getLayoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int getVisibleCount() {
        PagerState state = this.owner;
        if (((List) state.getLayoutInfo().visibleItems).isEmpty()) {
            return 0;
        }
        // Divides the viewport extent along the scroll axis by the page size and reports at least
        // 1; a vertical viewport 1000 high with pages of 300 gives 3.
        int count = (state.getLayoutInfo().orientation == Orientation.Vertical ? (int) (state.getLayoutInfo().viewportSize() & 0xffffffffL) : (int) (state.getLayoutInfo().viewportSize() >> 32)) / ModifierWeight.pageSize(state.getLayoutInfo());
        return count < 1 ? 1 : count;
    }

    @Override
    public final int getFirstVisibleIndex() {
        // A negative page value is clamped to 0.
        return Math.max(0, this.owner.scrollPosition.page.getIntValue());
    }
}
