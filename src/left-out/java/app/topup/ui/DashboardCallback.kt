/*
 * Two lambdas pass dashboard UI events to the view model: picking a tab fetches that tab's
 * dashboard and then turns loading on, and picking an item selects it.
 */
package app.topup.ui

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import model.DashboardItem

/**
 * Callbacks bound to the dashboard view model.
 */
class DashboardCallback(
    private val viewModel: MultipleProdDashboardViewModel
) {
    val onTabSelected = { tab: String ->
        viewModel.fetchDashboard(tab)
        viewModel.setLoading(true)
    }

    val onItemSelected = { item: DashboardItem ->
        viewModel.selectItem(true, item)
    }
}
