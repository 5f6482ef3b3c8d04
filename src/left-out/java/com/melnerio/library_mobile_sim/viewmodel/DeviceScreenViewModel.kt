package com.melnerio.library_mobile_sim.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.Useful
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Filters the compatible device list against a Compose text state, exposed as a StateFlow for the
 * screen.
 */
class DeviceScreenViewModel(
    private val zenroRiaRepo: ZenroRiaRepository,
    useful: Useful,
) : ViewModel() {

    val searchQuery = mutableStateOf("")
    val isSearchActive = MutableStateFlow(false)
    val isESimCompatible = MutableStateFlow(useful.isESimCompatible()).asStateFlow()

    // Devices filtered by the current search query
    val compatibleDevices = combine(
        snapshotFlow { searchQuery.value },
        zenroRiaRepo.getCompatibleDevices()
    ) { query, devices ->
        if (query.isEmpty()) devices
        else devices.filter { it.toString().contains(query, ignoreCase = true) }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * Search counts as active only while the query has text.
     */
    fun updateSearchQuery(newQuery: String) {
        searchQuery.value = newQuery
        isSearchActive.value = newQuery.isNotEmpty()
    }
}
