/*
 * Turns a picked value into view-model updates through two function objects. HomeSelectionHandler
 * casts the value to a country string, logs it and loads that country on the view model's scope.
 * HomeDestinationSelectionHandler casts it to a Region, marks the matching region tab as selected
 * and stores the region in uiState. Both accept Any, so a value of another type fails its cast
 * with a ClassCastException.
 */
package app.topup.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import app.esim.Region
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeSelectionHandler(
    private val viewModel: HomeProductsViewModel
) : (Any) -> Unit {
    override fun invoke(selectedCountry: Any) {
        val selectedCountryLabel = selectedCountry as String
        viewModel.logger.log("Selected country with code=$selectedCountryLabel", "HomeViewModel")

        viewModel.viewModelScope.launch {
            viewModel.loadCountry(selectedCountryLabel)
        }
    }
}

class HomeDestinationSelectionHandler(
    private val viewModel: HomeProductsViewModel,
) : (Any) -> Unit {
    override fun invoke(selectedDestination: Any) {
        val destination = selectedDestination as Region
        viewModel.logger.log("Selected destination with region=${destination.name}", "HomeViewModel")
        // Marks the chosen region on the current tabs
        val regionTabs = viewModel.uiState.value.regionTabs
        // Region is immutable, so marked copies of the tabs are put back into state. With null
        // tabs, only selectedRegion changes.
        val selectedTabs = regionTabs?.map { regionTab ->
            regionTab.copy(selected = destination.name == regionTab.name).also {
            Log.d("HomeViewModel", "selectRegion: item selected ${regionTab.name} is ${it.selected}")
            }
        }
        // Tabs are matched by name: with tabs A and B and destination B, only B gets
        // selected=true. Both fields are written in one state update.
        viewModel._uiState.update { currentState ->
            currentState.copy(
                regionTabs = selectedTabs,
                selectedRegion = destination
            )
        }
    }

}
