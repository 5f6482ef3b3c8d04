/*
 * Loads one contact's numbers from the contacts repository once, when the view model is created,
 * and publishes them as state with the first number preselected. Picking a number stores it with
 * the contact's name in the data store before the navigation callback runs. The edit action opens
 * the system contact editor through the contact's lookup key.
 */
package com.melnerio.common.contacts.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.contacts.state.ContactInfoState
import com.melnerio.core.models.ContactClass
import com.melnerio.core.navigation.ContactInfoDestination
import com.melnerio.core.repositories.ContactsRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One contact's numbers. Choosing a number hands it, with the contact's name, to the recharge
 * form (through the stored selected contact) and goes back to it.
 */
@HiltViewModel
class ContactInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val contactsRepository: ContactsRepository,
    val dataStoreRepository: DataStoreRepositoryImpl,
    val writeLog: WriteLog,
) : ViewModel() {

    /**
     * The id is read from the route's arguments once, so a different contact needs a new view
     * model.
     */
    private val contactId = savedStateHandle.toRoute<ContactInfoDestination>().contactId
    private val mutableState = MutableStateFlow(ContactInfoState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val numbers = contactsRepository.getContact(contactId)
            // An empty result gives a null selection and an empty list. The numbers are copied
            // into an ArrayList for the state.
            mutableState.value = ContactInfoState(numbers.firstOrNull(), ArrayList(numbers))
        }
    }

    /** [contact]'s number is the one to recharge. */
    fun onCountryChange(contact: ContactClass, navigateToRecharge: () -> Unit) {
        // A contact without a formatted number is ignored: nothing is stored and no navigation
        // happens.
        val number = contact.formatedNumber ?: return
        viewModelScope.launch {
            dataStoreRepository.saveSelectedContactDetails(number, contact.name.orEmpty())
            // Navigation waits for the save, so the stored contact is already written when the
            // callback runs. A missing name is stored as empty.
            navigateToRecharge()
        }
    }

    /** Opens the phone's editor on [contact]. */
    fun onContactKeyChange(contact: ContactClass, context: Context) {
        writeLog.log("Contact edit button clicked.", "ContactInfoViewModel")
        try {
            val lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contact.key)
            // lookupContact resolves the lookup URI to the contact's current URI. The extra asks
            // the editor to close after saving, which returns the user here.
            val intent = Intent(Intent.ACTION_EDIT)
                .setData(ContactsContract.Contacts.lookupContact(context.contentResolver, lookupUri))
                .putExtra("finishActivityOnSaveCompleted", true)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no app handling the edit intent, is only logged. The screen
            // stays as it was.
            writeLog.log("Edit contact failed with error: ${e.message}", "ContactInfoViewModel")
        }
    }
}
