/*
 * Builds the item list of a Compose lazy column from one object that carries every display value
 * and callback, so the whole list can be passed as a single lambda. Each entry row gets the same
 * selection key, modifier and callbacks.
 */
package app.moremenu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.common.MenuItemCallbacks
import app.common.PlaceholderRow

/**
 * Content of the menu list: a header when [title] is not empty, a spacer, then
 * either four placeholder rows or one row per entry of [items].
 */
class MenuLazyColumnContent(
    @JvmField val title: String?,
    @JvmField val showEmptyState: Boolean,
    @JvmField val items: Map<*, *>,
    @JvmField val footer: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val onPrimaryAction: (String) -> Unit,
    @JvmField val onSecondaryAction: (String) -> Unit,
    @JvmField val selectedKey: String?,
    @JvmField val modifier: Modifier,
    @JvmField val onRowStart: () -> Unit,
    @JvmField val onRowEnd: () -> Unit,
    @JvmField val stateHolder: MenuItemCallbacks,
    @JvmField val onItemClick: () -> Unit,
    @JvmField val onItemLongClick: () -> Unit,
    @JvmField val onItemDelete: () -> Unit,
    @JvmField val onSelectionChange: () -> Unit,
    @JvmField val onExtraAction: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Items are emitted in the order they appear on screen: header, spacer, then placeholders or
     * entries.
     */
    override fun invoke(scope: LazyListScope) {
        val header = title
        // isNullOrEmpty skips the header for both null and "", and since header is a local val it
        // is smart-cast to String inside the block.
        if (!header.isNullOrEmpty()) {
            scope.item {
                ComponentItemContent(header, footer, highlighted, onPrimaryAction, onSecondaryAction, selectedKey)
            }
        }
        scope.item {
            // Case 0 makes CheckmarkContent draw a 16 dp spacer rather than the check image.
            CheckmarkContent(modifier, 0)
        }
        if (showEmptyState) {
            // Exactly four placeholder rows are shown, and items is ignored, whenever
            // showEmptyState is true.
            scope.items(4) {
                PlaceholderRow(modifier, 1)
            }
        } else {
            // One row per map entry, in the map's iteration order; an empty map leaves only the
            // header and spacer.
            for (entry in items.entries) {
                scope.item {
                    MenuEntryContent(
                        entry,
                        selectedKey,
                        modifier,
                        onPrimaryAction,
                        onRowStart,
                        onRowEnd,
                        stateHolder,
                        onItemClick,
                        onItemLongClick,
                        onItemDelete,
                        onSelectionChange,
                        highlighted,
                        onSecondaryAction,
                        onExtraAction,
                    )
                }
            }
        }
    }
}
