/*
 * Passes its arguments on to SubOperatorList with a default Modifier, naming the current operator
 * by operator?.name, so a null operator passes null.
 */
package app.recharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.recharge.SubOperator
import app.recharge.OperatorGroup

@Composable
fun OperatorListItem(
    items: List<SubOperator>?,
    operator: SubOperator?,
    onSelect: (String) -> Unit,
    label: String,
    onClick: () -> Unit,
) {
    SubOperatorList(items, operator?.name, Modifier, onSelect, onClick, label)
}
