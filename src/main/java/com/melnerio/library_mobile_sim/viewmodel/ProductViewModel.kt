/*
 * Builds the travel SIM plan list from two inputs: the selected country code, copied from the data
 * store, and the product id set by loadProduct. Their combination drives loadCountry through
 * collectLatest. That call either fills in the popular destinations, or loads the country's plans
 * and splits them into local and regional tabs, keeping the tabs in regionTypes for later tab
 * switches. Helpers run from init and handed this ViewModel deal with the deep link arguments and
 * the travel product. The selection methods only rewrite uiState. Connectivity changes set
 * hasError, and load failures set errorFlag along with the message.
 */
package com.melnerio.library_mobile_sim.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.esim.Destination
import app.esim.ESimProduct
import app.esim.ProductUiState
import app.esim.Region
import app.esim.RegionType
import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.Result
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import com.melnerio.core_ui.theme.capitalizeWord
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import topup.sim.DeeplinkArgumentsHandler
import topup.sim.TravelProductCollector

/**
 * The travel SIM plan picker. The searched country is the selected country code of the data store
 * (set by the country search, a deep link or a destination card); its plans come from the server,
 * grouped into coverage tabs, each with a buy URL for the travel SIM product.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val countriesRepository: CountriesRepository,
    private val travelSimCountries: CountriesRepository,
    val dataStoreRepository: DataStoreRepositoryImpl,
    private val zenroRiaRepository: ZenroRiaRepository,
    connectivity: ManageConnectivity,
    private val useful: Useful,
    private val writeLog: WriteLog,
) : ViewModel() {
    /**
     * The name comes from the navigation argument countryName and is null when the route has none.
     */
    private val _uiState = MutableStateFlow(ProductUiState(countryName = savedStateHandle.get<String>("countryName")))
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the country found by the last load, or null when none was searched.
     */
    val searchedCountry = MutableStateFlow<CountryCodeClass?>(null)
    /**
     * Within this class only setError writes it, and always to true.
     */
    val errorFlag = MutableStateFlow(false)

    // The searchString of the searched country, as the data store keeps it.
    val selectedCountryCode = MutableStateFlow<String?>(null)

    /**
     * extraBufferCapacity 1 lets tryEmit succeed without suspending. With no collector the request
     * is dropped, and a second tap while one is still buffered is lost.
     */
    private val _countrySearchRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the user asks for the country search; the navigation opens it. */
    val countrySearchRequests = _countrySearchRequests.asSharedFlow()

    // The travel SIM product id the plans are bought as, and the coverage tabs of the country.
    private val productId = MutableStateFlow("")
    /**
     * Filled by each successful load and emptied for the destinations view. selectDestination
     * reads the tabs from here, not from uiState.
     */
    private var regionTypes: List<RegionType> = emptyList()

    /**
     * Both StateFlows hold a value from the start, so the combined load runs once right away with
     * a null code and an empty product id, which shows the popular destinations.
     */
    init {
        viewModelScope.launch { DeeplinkArgumentsHandler(this@ProductViewModel).handle() }
        viewModelScope.launch {
            // Null codes are skipped, so a cleared store value keeps the last country shown.
            dataStoreRepository.getSelectedCountryCode().collect { code ->
                if (code != null) selectedCountryCode.value = code
            }
        }
        // One load at a time, of the latest country and product: a newer one cancels the one under
        // way (the product's own reload ran beside it, and a stale country's plans could land last).
        viewModelScope.launch { combine(selectedCountryCode, productId) { code, _ -> code }.collectLatest { loadCountry(it) } }
        viewModelScope.launch { TravelProductCollector(this@ProductViewModel).collect() }
        viewModelScope.launch {
            // Every connectivity change rewrites hasError: going offline sets it and coming back
            // online clears it.
            connectivity.getConnectionAsStateflow().collect { online -> _uiState.update { it.copy(hasError = !online) } }
        }
    }

    /** Plans are bought as this travel SIM product: the searched country's plans are loaded for it. */
    fun loadProduct(productId: String) {
        // A StateFlow ignores an equal value, so setting the same id again does not reload.
        this.productId.value = productId
    }

    /**
     * With no country searched the picker offers the popular destinations; otherwise it loads the
     * country's plans, one tab per coverage kind, the first tab shown.
     */
    private suspend fun loadCountry(code: String?) {
        // A null or empty code skips the lookup; any other code reads the stored travel SIM
        // country for that code.
        val country = code?.takeIf { it.isNotEmpty() }?.let { travelSimCountries.getTravelSimCountry(it) }
        searchedCountry.value = country
        // The plan picked for the previous country is dropped before any new plans arrive.
        _uiState.update { it.copy(selectedCountry = country, selectedProduct = null) }
        // Also taken when the lookup finds a country that has no code.
        if (country?.code == null) {
            // first reads the stored destinations once. Flag names are turned into resource ids
            // through useful, and a null flag stays null.
            val destinations = zenroRiaRepository.getPopularDestinations().first().map {
                Destination(it.flag?.let { flag -> useful.getResourceId(flag) }, it.countryName,
                    it.countryCode, it.flag, it.lowestPriceFormatted, it.currency, it.displayName)
            }
            // Emptied so that a later tab switch finds nothing left over from the previous
            // country.
            regionTypes = emptyList()
            _uiState.update { it.copy(regionTabs = emptyList(), regionType = RegionType("local", destinations = destinations)) }
            return
        }
        // The base buy URL is read once per load, and a missing one becomes an empty string.
        val buyUrl = dataStoreRepository.getBuyUrlDataStoreResources().first().buyUrl.orEmpty()
        // Each emission is handled as it comes; a newer country or product cancels this collection
        // through collectLatest.
        zenroRiaRepository.getESimProducts(country.code).collect { result ->
            when (result) {
                is Result.Loading -> _uiState.update { it.copy(isLoading = true) }
                is Result.Success -> {
                    // Every plan gets its buy URL here, built from the product id current at
                    // mapping time.
                    val products = result.data.orEmpty().map { it.toESimProduct(buyUrl) }
                    // A plan covering one country is local, one covering several is regional.
                    regionTypes = products.groupBy { if ((it.countries?.size ?: 0) > 1) "regional" else "local" }
                        .map { (type, plans) -> RegionType(type, plans) }
                    // Example: plans A (one country), B (two countries) and C (no country list)
                    // give a local tab holding A and C, then a regional tab holding B. Tabs follow
                    // the order in which each kind first appears, and the first tab is marked
                    // selected and has its plans shown.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            noProductsAvailable = products.isEmpty(),
                            regionTabs = regionTypes.mapIndexed { index, type -> Region(type.type, type.type.capitalizeWord(), emptyList(), index == 0) },
                            regionType = regionTypes.firstOrNull(),
                        )
                    }
                }
                is Result.Error -> {
                    // The failure is logged with the country code, loading stops, and setError
                    // raises errorFlag with the message, which is empty when none came.
                    writeLog.log("getESimProducts ${country.code}: ${result.message}", "ProductViewModel")
                    _uiState.update { it.copy(isLoading = false) }
                    setError(result.message.orEmpty())
                }
            }
        }
    }

    /**
     * A field-by-field copy of the stored plan: price is taken from sale, and the country list is
     * copied into a new ArrayList, with null staying null.
     */
    private fun ESimProductEntity.toESimProduct(buyUrl: String) = ESimProduct(
        operatorName = operatorName,
        logo = logo,
        operatorPriority = operatorPriority,
        region = region,
        countryCode = countryCode,
        countryName = countryName,
        amountMbFormatted = amountMbFormatted,
        amountVoice = amountVoice,
        amountText = amountText,
        validityDays = validityDays,
        unlimited = unlimited,
        price = sale,
        priceFormatted = priceFormatted,
        saleCurrencyCode = saleCurrencyCode,
        rechargeable = rechargeable,
        productIdentifier = productIdentifier,
        moreInfo = moreInfo,
        // A new eSIM is bought without a SIM subscription.
        buyUrl = useful.getTopUpUrl(buyUrl, productId.value, "", productIdentifier.orEmpty(), sale),
        countries = countryList?.let { ArrayList(it) },
    )

    fun setError(message: String) {
        errorFlag.value = true
        _uiState.update { it.copy(errorMessage = message) }
    }

    /** Picks a plan: only it is marked selected among the shown plans. */
    fun selectProduct(product: ESimProduct) {
        val selected = product.copy(isSelected = true)
        // Only the plans of the tab on screen are marked again; a plan matches when its
        // productIdentifier equals the picked plan's.
        _uiState.update { state ->
            state.copy(
                selectedProduct = selected,
                regionType = state.regionType?.let { type ->
                    type.copy(products = type.products.map { it.copy(isSelected = it.productIdentifier == product.productIdentifier) })
                },
            )
        }
    }

    /** Shows the plans of another coverage tab; a plan picked in the former tab is dropped. */
    fun selectDestination(region: Region) {
        // The tab's plans come from regionTypes, and an id with no match leaves regionType null.
        _uiState.update { state ->
            state.copy(
                regionTabs = state.regionTabs.map { it.copy(selected = it.id == region.id) },
                regionType = regionTypes.firstOrNull { it.type == region.id },
                selectedProduct = null,
            )
        }
    }

    fun openCountrySearch() {
        _countrySearchRequests.tryEmit(Unit)
    }

    fun selectProductDetails(product: ESimProduct) {
        // Only stores the plan for the details view; the selection is left as it is.
        _uiState.update { it.copy(productDetails = product) }
    }

    /** Searches a country by its name, as a deep link names it. */
    fun setSearchQuery(countryName: String) {
        // The name is written before the handler runs again, so the handler runs with the new name
        // already in the state.
        _uiState.update { it.copy(countryName = countryName) }
        viewModelScope.launch { DeeplinkArgumentsHandler(this@ProductViewModel).handle() }
    }
}
