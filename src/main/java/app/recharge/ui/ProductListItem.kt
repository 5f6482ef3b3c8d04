/*
 * Passes the bundle list and current selection on to RechargeBundleList with a default Modifier,
 * turning a null label into an empty string.
 */
package app.recharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.recharge.RechargeBundle

@Composable
fun ProductListItem(
    items: List<RechargeBundle>,
    product: RechargeBundle?,
    onSelect: (RechargeBundle) -> Unit,
    requireOperator: Boolean,
    label: String?,
) {
    RechargeBundleList(items, product, Modifier, onSelect, requireOperator, label.orEmpty())
}
