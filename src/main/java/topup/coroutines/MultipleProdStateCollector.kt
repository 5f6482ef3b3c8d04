/*
 * A collector that writes pending-order pairs into MultipleProdDashboardViewModel's uiState.
 */
package topup.coroutines

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Routes a dashboard flow into the multiple product dashboard's state. Mode 4 takes the stored
 * pending order: its URL ("" when none is stored) and its id, which the screen's pending-order box
 * shows as its title and message, as the more menu's box does.
 */
class MultipleProdStateCollector(
    private val viewModel: MultipleProdDashboardViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With only an else branch, every mode reads the value the same way.
        when (mode) {
            else -> {
                val order = value as Pair<*, *>
                viewModel.uiState.update {
                    val url = (order.first as String?)?.ifEmpty { null }
                    // The id doubles as errorTitle and the URL as errorMessage, so ("", id) stores
                    // a null URL and a null message.
                    it.copy(pendingOrderUrl = url, pendingOrderId = order.second as String?, errorTitle = order.second as String?, errorMessage = url)
                }
            }
        }
    }
}
