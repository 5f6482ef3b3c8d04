/*
 * Searches the device's contacts for each typed query and publishes the result, with a loading
 * flag, in uiState.
 */
package com.melnerio.common.contacts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.state.ContactListUiState
import com.melnerio.core.repositories.ContactsRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The phone's contacts (READ_CONTACTS granted), filtered by what the user types. */
@HiltViewModel
class ContactListViewModel @Inject constructor(
    val contactsRepository: ContactsRepository,
    val dataStoreRepository: DataStoreRepositoryImpl,
    val writeLog: WriteLog,
) : ViewModel() {

    val uiState = MutableStateFlow(ContactListUiState())

    private var searchJob: Job? = null

    /** Reads the contacts whose name or number contains [query], off the main thread. */
    fun getContacts(query: String) {
        // Cancelling the previous search first means only the latest query's result lands. A
        // cancelled search leaves isLoading true until the new search finishes and clears it.
        searchJob?.cancel()
        uiState.update { it.copy(isLoading = true) }
        searchJob = viewModelScope.launch {
            val contacts = contactsRepository.getContacts(query)
            uiState.update { it.copy(contacts = contacts, isLoading = false) }
        }
    }
}
