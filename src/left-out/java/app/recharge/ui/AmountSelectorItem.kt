package app.recharge.ui

import androidx.compose.runtime.Composable
import app.recharge.OperatorGroup

@Composable
fun AmountSelectorItem(
    showAmounts: Boolean,
    items: List<OperatorGroup>,
    selected: OperatorGroup?,
    onSelect: (OperatorGroup) -> Unit
) {
    // When amounts are shown, the operator groups and selection are ignored entirely.
    if (showAmounts) {
        // Fixed list of eight placeholder entries, independent of the items passed in.
        val amounts = (1..8).toList()
        CarouselIndicator(amounts, null)
    } else {
        OperatorGroupList(items, selected?.groupName, null, onSelect)
    }
}
