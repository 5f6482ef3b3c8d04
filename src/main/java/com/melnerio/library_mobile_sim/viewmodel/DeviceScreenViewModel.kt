/*
 * Serves the device-compatibility screen. The typed query is held in Compose state and turned into
 * a flow by snapshotFlow, then combined with the repository's device list. Each new query or list
 * passes through DeviceSearchFilter to give the shown list. Init asks the repository to refresh
 * that list.
 */
package com.melnerio.library_mobile_sim.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.Useful
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import topup.sim.DeviceSearchFilter

@HiltViewModel
class DeviceScreenViewModel @Inject constructor(
    private val zenroRiaRepo: ZenroRiaRepository,
    useful: Useful,
) : ViewModel() {

    val searchQuery = mutableStateOf("")
    val isSearchActive = MutableStateFlow(false)
    /**
     * Compatibility is read once, at construction, and this read-only flow does not change
     * afterwards.
     */
    val isESimCompatible = MutableStateFlow(useful.isESimCompatible()).asStateFlow()

    // Devices filtered by the current search query
    val compatibleDevices = combine(
        snapshotFlow { searchQuery.value },
        zenroRiaRepo.getCompatibleDevices()
    ) { query, devices ->
        DeviceSearchFilter(this).filter(query, devices)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    init {
        // The stored list shows until the server's list replaces it.
        viewModelScope.launch { zenroRiaRepo.refreshCompatibleDevices() }
    }

    /**
     * An empty query marks search as inactive; any other text, even a single space, marks it
     * active.
     */
    fun updateSearchQuery(newQuery: String) {
        searchQuery.value = newQuery
        isSearchActive.value = newQuery.isNotEmpty()
    }
}
