/*
 * Shows either an amount carousel or an operator group list, chosen by showAmounts, and keeps no
 * state of its own.
 */
package app.recharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.recharge.OperatorGroup

@Composable
fun AmountSelectorItem(
    showAmounts: Boolean,
    items: List<OperatorGroup>,
    selected: OperatorGroup?,
    onSelect: (String) -> Unit
) {
    if (showAmounts) {
        // The carousel always gets the fixed values 1 through 8, whatever items or selected hold.
        val amounts = (1..8).toList()
        CarouselIndicator(ArrayList<Any>(amounts), Modifier)
    } else {
        OperatorGroupList(items, selected?.id, Modifier, onSelect)
    }
}
