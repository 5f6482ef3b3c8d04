/*
 * Exposes scroll semantics for either a pager or a grid, chosen by type: 0 treats owner as a
 * PagerState, any other value as a GridState. Every method switches on type and casts owner, so a
 * mismatched pair fails with ClassCastException. Pager offsets are built from the page index and
 * the in-page offset. Grid values come from GridScrolling and ModifierWeight helpers. Scrolling to
 * an item goes through each owner's suspending scroll path.
 */
package app.layout;

import app.runtime.Orientation;
import app.runtime.ScrollableState;

import base.Unit;

import grid.GridInfoSource;
import grid.GridScrolling;
import grid.GridState;
import grid.ScrollToItemBlock;

import helpers.ModifierWeight;

import intrinsics.Suspension;

import lazy.SemanticState;
import lazy.SemanticsContinuation;

import mutation.MutationPriority;

import semantics.CollectionInfo;

public final class LazyValueProvider implements SemanticState {

    public LazyValueProvider(ScrollableState owner, boolean reverse, int type) {
        this.type = type;
        this.owner = owner;
        this.reverse = reverse;
    }

    @Override
    public final int getViewport() {
        int type;
        type = this.type;
        // The viewport size is packed: vertical extent in the low 32 bits, horizontal in the high 32 bits.
        long lowMask = 0xFFFFFFFFL;
        long shift = 32;
        switch (type) {
            case 0: {
                PagerState state = (PagerState) owner;
                // Takes the low half for vertical layouts and the high half otherwise; 300 in the
                // high half and 800 in the low half give 800 when vertical.
                return (int) (state.getLayoutInfo().orientation == Orientation.Vertical ? state.getLayoutInfo().viewportSize() & lowMask : state.getLayoutInfo().viewportSize() >> shift);
            }
            default: {
                GridInfoSource grid = (GridState) owner;
                return (int) (grid.getLayoutInfo().orientation == Orientation.Vertical ? grid.getLayoutInfo().viewportSize() & lowMask : grid.getLayoutInfo().viewportSize() >> shift);
            }
        }
    }

    @Override
    public final float getScrollOffset() {
        int type;
        type = this.type;
        switch (type) {
            case 0: {
                PagerState state = (PagerState) owner;
                // The page index is scaled by 500 and the in-page offset added, so page 2 with
                // offset 40 reports 1040.
                return state.scrollPosition.page.getIntValue() * 500 + state.scrollPosition.offset.getIntValue();
            }
            default: return ModifierWeight.scrollOffset((GridState) owner);
        }
    }

    @Override
    public final CollectionInfo collectionInfo() {
        int type;
        type = this.type;
        switch (type) {
            case 0: {
                // Reverse swaps the two arguments, giving (-1, 1) instead of (1, -1); the grid
                // branch swaps its slot count the same way.
                return reverse ? new CollectionInfo(-1, 1) : new CollectionInfo(1, -1);
            }
            default: {
                Object obj = reverse ? new CollectionInfo(((GridState) owner).getSlotsPerLine(), 1) : new CollectionInfo(1, ((GridState) owner).getSlotsPerLine());
                return (CollectionInfo) obj;
            }
        }
    }

    @Override
    public final int getContentPadding() {
        int type;
        type = this.type;
        switch (type) {
            case 0: {
                PagerState state = (PagerState) owner;
                // The negated start offset plus the end padding; a start offset of -20 with end
                // padding 30 gives 50.
                return -state.getLayoutInfo().startOffset + state.getLayoutInfo().endPadding;
            }
            default: {
                GridInfoSource grid = (GridState) owner;
                return -grid.getLayoutInfo().startOffset + grid.getLayoutInfo().endPadding;
            }
        }
    }

    @Override
    public final Object scrollToItem(int index, SemanticsContinuation continuation) {
        switch (this.type) {
            case 0: {
                Object outcome = PagerState.scrollToIndex((PagerState) owner, index, continuation);
                // Pass the suspension marker through; otherwise the call has completed.
                return outcome != Suspension.suspended() ? Unit.INSTANCE : outcome;
            }
            default: {
                GridState grid = (GridState) owner;
                grid.getClass();
                // Runs a ScrollToItemBlock under MutationPriority.Default; as in the pager branch,
                // any outcome other than the suspension marker becomes Unit.
                ScrollToItemBlock block = new ScrollToItemBlock(grid, index, null);
                Object outcome = grid.scroll(MutationPriority.Default, block, continuation);
                Object suspended = Suspension.suspended();
                Object unit = Unit.INSTANCE;
                if (outcome != suspended) {
                    outcome = unit;
                }
                return outcome == Suspension.suspended() ? outcome : unit;
            }
        }
    }

    @Override
    public final float getMaxScrollOffset() {

        int type = this.type;
        switch (type) {
            case 0: {
                PagerState lazyState = (PagerState) owner;
                int firstValue = lazyState.scrollPosition.page.getIntValue();
                int secondValue = lazyState.scrollPosition.offset.getIntValue();
                // Adds 100 to the same offset as getScrollOffset while forward scrolling is
                // possible, so page 2 offset 40 gives 1140, or 1040 once forward scrolling is no
                // longer possible.
                float positionOffset = lazyState.canScrollForward() ? (float) (firstValue * 500 + secondValue) + 100 : firstValue * 500 + secondValue;
                return positionOffset;
            }
            default: {
                GridState grid = (GridState) owner;
                return GridScrolling.maxScrollOffset(grid.getLayoutInfo(), grid.getSlotsPerLine());
            }
        }
    }

    /**
     * 0 selects the pager branches and any other value the grid branches.
     */
    public final int type;
    public final ScrollableState owner;
    public final boolean reverse;
}
