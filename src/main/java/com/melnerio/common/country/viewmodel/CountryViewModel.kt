/*
 * Backs the country picker for one product type, taken from the route. uiState holds the full list
 * with its header rows, the selection and a loading flag. countryList derives the screen's
 * header-free list from it, kept eagerly in viewModelScope. init starts SelectedCountryObserver.
 * updateSelectedCountry records a country and rebuilds the list for the current query, while
 * search rebuilds the list for new text. Saving goes through CountrySelectionSaver.
 */
package com.melnerio.common.country.viewmodel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.country.CountryListUpdater
import app.country.CountrySelectionSaver
import app.country.model.CountryListState
import app.country.model.CountryModel
import app.country.model.CountryScreenState
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.navigation.CountryDestination
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.country.SelectedCountryObserver

/**
 * The country picker of a product type. Picking a country stores its code as the selected country
 * (the recharge form then loads its operators); the stored code marks the selected country in
 * the list.
 */
@HiltViewModel
class CountryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val countriesRepository: CountriesRepository,
    val dataStoreRepository: DataStoreRepositoryImpl,
    val writeLog: WriteLog,
    val gtmUtils: GtmUtils,
    val useful: Useful,
) : ViewModel() {

    /** The product type the countries are listed for, from the route; null lists them all. */
    val productType: String? = savedStateHandle.toRoute<CountryDestination>().appType

    // The helpers read the product type under these names.
    val countryFrom: String?
        get() = productType
    val key: String?
        get() = productType

    val uiState = MutableStateFlow(CountryListState(productType = productType))

    /**
     * The last search text. It is reused when the selection changes or the lists are rebuilt, so
     * the filter is kept.
     */
    private var query = ""
    private var searchJob: Job? = null

    /** The list as the country screen shows it: the countries without the letter headers. */
    val countryList: StateFlow<CountryScreenState> = uiState
        .map { state ->
            CountryScreenState(
                state.items.filter { !it.isHeader && it.country != null }.map {
                    // Header rows and rows without a country are dropped first, so the !! never
                    // throws. The selected flag fills two of the model's fields.
                    CountryModel(it.country!!, it.isSelected, it.showDivider, it.isSelected)
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CountryScreenState())

    init {
        // The stored country, looked up and reported (StateCollector kind 5), becomes the selection.
        viewModelScope.launch { SelectedCountryObserver(this@CountryViewModel).observe() }
    }

    suspend fun updateSelectedCountry(country: CountryCodeClass?) {
        // The selection is set before the list is rebuilt, and isLoading is cleared only after the
        // rebuild has finished.
        uiState.update { it.copy(selectedCountry = country) }
        CountryListUpdater(this, query, country).update()
        uiState.update { it.copy(isLoading = false) }
    }

    /** A country was picked: its code (search string for travel SIM regions) becomes the selected one. */
    suspend fun selectCountry(code: String) {
        CountrySelectionSaver(this, code).save()
    }

    fun search(text: String) {
        // The text is saved before launching, so later calls to updateSelectedCountry and
        // updateCountryModelLists filter by it too.
        query = text
        // A newer search cancels the older one, so an older list cannot land last.
        searchJob?.cancel()
        // This search uses the selection as it is now. A later selection change rebuilds the list
        // with its own country.
        searchJob = viewModelScope.launch { CountryListUpdater(this@CountryViewModel, text, uiState.value.selectedCountry).update() }
    }

    /**
     * Rebuilds the list for the stored query. With no search made yet, that query is the empty
     * string.
     */
    fun updateCountryModelLists() = search(query)

    /** The save button stores the selected country. */
    fun isSaveButtonClicked() {
        // A country without a code falls back to its search string. With no selection, or with
        // neither value set, nothing is saved.
        val code = uiState.value.selectedCountry?.let { it.code ?: it.searchString } ?: return
        viewModelScope.launch { selectCountry(code) }
    }
}
