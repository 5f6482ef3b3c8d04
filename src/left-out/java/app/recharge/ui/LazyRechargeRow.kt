/*
 * Implements a LazyListScope builder as a function object: invoking it adds one lazy item per
 * LastRecharge, with keys from IndexedItemAccessor and content from RechargeItemsBuilder given the
 * spacing.
 */
package app.recharge.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.contacts.ui.IndexedItemAccessor
import com.melnerio.core.models.LastRecharge

class LazyRechargeRow(
    private val items: List<LastRecharge>,
    private val spacing: Double,
    private val itemContent: (LastRecharge, Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        builder.items(
            count = items.size,
            key = IndexedItemAccessor(3, items),
            itemContent = RechargeItemsBuilder(items, spacing, itemContent),
        )
    }
}
