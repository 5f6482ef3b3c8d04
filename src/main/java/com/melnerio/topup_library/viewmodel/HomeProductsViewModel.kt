/*
 * Sets up one product home's state from its route. The product type read from
 * HomeProductScreenDestination seeds HomeUiState, and init then starts independent coroutines that
 * fill the state in, through helper tasks handed this instance and through the stored dashboard
 * screens. Every launch runs in viewModelScope, so all collectors stop when the view model is
 * cleared. The selection handlers reach the state, log and settings through the alias properties,
 * and the two suspend functions only write to the data store.
 */
package com.melnerio.topup_library.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.recharge.tasks.HomeProductsFlavorUpdater
import app.recharge.tasks.MyAccountUrlLoader
import app.recharge.tasks.RegionTabsUpdater
import app.esim.Region
import app.ui.state.HomeUiState
import com.melnerio.core.navigation.HomeProductScreenDestination
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.recharge.tasks.OperatorFlowCollector
import topup.CountryPromotionUseCase
import topup.PromotionCountryUseCase
import zenroria.SimUseCase

/**
 * The home of one product (mobile recharge, gift cards or travel SIM, the product type of the
 * HomeProductScreenDestination route): the header with the flavor's logo and the customer, the
 * account page, the country and operator picked on it, and the sandbox switch.
 */
@HiltViewModel
class HomeProductsViewModel @Inject constructor(
    val countryPromotionUseCase: CountryPromotionUseCase,
    val promotionCountryUseCase: PromotionCountryUseCase,
    val dataStoreRepository: DataStoreRepositoryImpl,
    val mobileRechargeRepository: MobileRechargeRepository,
    val simUseCase: SimUseCase,
    moreMenuRepository: MoreMenuRepository,
    useful: Useful,
    val writeLog: WriteLog,
    manageConnectivity: ManageConnectivity,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The more menu's repository, read here for the account page URL. */
    val accountRepository: MoreMenuRepository = moreMenuRepository

    /** The flavor settings, read for the logo. */
    @JvmField
    val appConfig: Useful = useful

    /** The log, under the name the selection handlers use. */
    val logger: WriteLog
        get() = writeLog

    /**
     * Read once from the route at construction, so this product type decides which dashboard
     * sections are picked and whether the region tabs are loaded in init.
     */
    @JvmField
    val uiState = MutableStateFlow(
        savedStateHandle.toRoute<HomeProductScreenDestination>().productType
            ?.let { HomeUiState(selectedExploreHomeProduct = it) } ?: HomeUiState()
    )

    /** The same state, under the name the selection handlers write it by. */
    val _uiState: MutableStateFlow<HomeUiState>
        get() = uiState

    init {
        // The task is cast to the coroutine block type that launch expects; the cast is not
        // checked at compile time, so a mismatch shows only when the coroutine runs.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = HomeProductsFlavorUpdater(this, null) as suspend CoroutineScope.() -> Unit)
        // Each task runs in its own coroutine, so a slow account URL load does not hold up the
        // operator collector or the sections.
        viewModelScope.launch { MyAccountUrlLoader(this@HomeProductsViewModel) }
        viewModelScope.launch { OperatorFlowCollector(this@HomeProductsViewModel) }
        // The home's sections (promotions, popular destinations) of this product, as stored with
        // the dashboard.
        viewModelScope.launch {
            // Collects for the life of the view model, so a dashboard refresh that stores new
            // screens replaces the sections.
            dataStoreRepository.getScreensFromDataStore().collect { screens ->
                val sections = when (uiState.value.selectedExploreHomeProduct) {
                    "mobile_recharge" -> screens?.mrHome
                    "gift_card" -> screens?.gcHome
                    "travel_sim" -> screens?.tsHome
                    else -> null
                }
                // A null screens object, or a product with no section list, gives an empty list,
                // and null entries inside a list are dropped; for example, sections [a, null, b]
                // become [a, b].
                uiState.update { it.copy(screenSections = sections.orEmpty().filterNotNull()) }
            }
        }
        // The travel SIM home shows the popular destinations by region.
        if (uiState.value.selectedExploreHomeProduct == "travel_sim") {
            // Launched only when the route's product is travel_sim, so other products never fetch
            // popular destinations; the collector is cast unchecked to the function type that
            // takes the region list.
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch { simUseCase.fetchPopularDestinations().collect(RegionTabsUpdater(this@HomeProductsViewModel, null) as suspend (List<Region>) -> Unit) }
        }
    }

    /** A country picked on the home: it becomes the selected country the recharge form opens on. */
    suspend fun loadCountry(countryCode: String) {
        // Only stores the code; readers of the selected country pick it up from the data store.
        dataStoreRepository.saveSelectedCountryCode(countryCode)
    }

    /** The sandbox back end on or off; the app restarts on it (EnableSandboxAndRestart). */
    suspend fun saveSandboxEnabled(enabled: Boolean) {
        // Only persists the flag; nothing in this method restarts the app.
        dataStoreRepository.enableSandbox(enabled)
    }
}
