/*
 * Renders the contact list screen alone in a compose rule. Its view model is built by hand from
 * the component's repositories and reads contacts installed through PhoneContacts, after the read
 * permission is granted. The test waits on the view model's state rather than on the screen, types
 * a filter into the search field, and checks which contact id the open callback receives. The rule
 * orders place the sessions guard around the compose rule.
 */
package com.melnerio.common.contacts.viewmodel

import android.Manifest
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.contacts.ui.ContactComposables
import app.contacts.ui.ContactListScreen
import app.testing.FirebaseSessionsGuard
import app.testing.PhoneContacts
import app.testing.idleUntil
import app.testing.loadDashboard
import com.melnerio.core.repositories.ContactsRepository
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.ManageNumbers
import com.melnerio.testing.AppTest
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsTest : AppTest() {
    /**
     * Order 0 makes this the outer rule: it starts before the compose rule and ends after it.
     */
    @get:Rule(order = 0)
    val sessions = FirebaseSessionsGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Both getters read the component again on every access.
     */
    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl
    private val contacts get() = component.contactsRepository.get() as ContactsRepository

    @Test
    fun theListFiltersAndOpensAContact() {
        PhoneContacts.install(Triple("1", "Ana Diaz", "+52 55 1234 5678"), Triple("2", "Luis Perez", "0034 612 345 678"))
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        val vm = ContactListViewModel(contacts, dataStore, component.createWriteLog())
        var opened: String? = null
        // The second lambda records the id the screen passes when a contact is opened.
        compose.setContent { ContactListScreen({}, { opened = it }, vm) }
        // Both installed contacts must be loaded before typing, so the filter acts on the full
        // list.
        idleUntil { vm.uiState.value.contacts.size == 2 }
        compose.onNode(hasSetTextAction()).performTextInput("Luis")
        // The typed text matches only one of the two names.
        idleUntil { vm.uiState.value.contacts.size == 1 }
        compose.onNodeWithText("Luis Perez").performClick()
        // The click hands over the contact's id, the first element of its installed triple, and
        // not its name.
        assertEquals("2", opened)
    }
}
