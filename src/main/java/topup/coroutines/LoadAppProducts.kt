/*
 * Reads the stored product list JSON once, parses it into AppProduct objects with Gson, and stores
 * both the products and their tab labels in the UI state.
 */
package topup.coroutines

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.core.models.AppProduct
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun loadAppProducts(viewModel: MultipleProdDashboardViewModel) {
    val productsJson = viewModel.dataStoreRepository.getAppProductsList().first()
    val listType = object : TypeToken<List<AppProduct>>() {}.type
    // Gson returns null for a null input, which then yields empty products and tabs.
    val appProducts: List<AppProduct>? = Gson().fromJson<List<AppProduct>>(productsJson, listType)
    viewModel.uiState.update { state ->
        // Each product the app sells has its tab on the dashboard, in the same order.
        state.copy(appProducts = appProducts ?: emptyList(), tabsList = appProducts.orEmpty().map { it.value })
    }
}
