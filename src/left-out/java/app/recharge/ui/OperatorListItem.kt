package app.recharge.ui

import androidx.compose.runtime.Composable
import app.recharge.SubOperator
import app.recharge.OperatorGroup

/**
 * Wraps SubOperatorList, passing only the selected sub-operator's name, so a null operator means
 * nothing selected.
 */
@Composable
fun OperatorListItem(
    items: List<OperatorGroup>,
    operator: SubOperator?,
    onSelect: (String) -> Unit,
    label: String,
    onClick: () -> Unit,
) {
    SubOperatorList(items, operator?.name, null, onSelect, onClick, label)
}
