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
    @get:Rule(order = 0)
    val sessions = FirebaseSessionsGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl
    private val contacts get() = component.contactsRepository.get() as ContactsRepository

    @Test
    fun theListFiltersAndOpensAContact() {
        PhoneContacts.install(Triple("1", "Ana Diaz", "+52 55 1234 5678"), Triple("2", "Luis Perez", "0034 612 345 678"))
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        val vm = ContactListViewModel(contacts, dataStore, component.createWriteLog())
        var opened: String? = null
        compose.setContent { ContactListScreen({}, { opened = it }, vm) }
        compose.waitUntil(20_000) { vm.uiState.value.contacts.size == 2 }
        compose.onNode(hasSetTextAction()).performTextInput("Luis")
        compose.waitUntil(20_000) { vm.uiState.value.contacts.size == 1 }
        compose.onNodeWithText("Luis Perez").performClick()
        assertEquals("2", opened)
    }

    @Test
    fun withoutThePermissionNoContactIsRead() {
        PhoneContacts.install(Triple("1", "Ana Diaz", "+52 55 1234 5678"))
        val vm = ContactListViewModel(contacts, dataStore, component.createWriteLog())
        compose.setContent { ContactListScreen({}, {}, vm) }
        compose.onNodeWithText("Search contacts").assertExists()
        assertEquals(emptyList<Any>(), vm.uiState.value.contacts)
    }

    @Test
    fun aChosenNumberFillsTheRechargeForm() {
        PhoneContacts.install(Triple("1", "Ana Diaz", "+52 55 1234 5678"))
        component.loadDashboard()
        runBlocking { dataStore.setSelectedCountryCode("MX") }
        val info = ContactInfoViewModel(SavedStateHandle(mapOf("contactId" to "1")), contacts, dataStore, component.createWriteLog())
        idleUntil { info.state.value.contact != null }
        assertEquals("+52 55 1234 5678", info.state.value.contacts!!.single().formatedNumber)
        var backToRecharge = false
        compose.setContent { ContactComposables.ContactInfoScreen({ backToRecharge = true }, info) }
        compose.onNodeWithText("+52 55 1234 5678").performClick()
        idleUntil { backToRecharge }

        val recharge = RechargeViewmodel(
            SavedStateHandle(mapOf("productType" to "mobile_recharge")), dataStore,
            component.countriesRepository.get() as CountriesRepository,
            component.mobileRechargeRepository.get() as MobileRechargeRepository,
            component.createUseful(), ManageNumbers(), component.createWriteLog(),
            component.manageConnectivity.get() as ManageConnectivity,
        )
        recharge.viewModelScope.launch { recharge.selectedCountry.collect {} }
        idleUntil { recharge.uiState.value.countryIso == "MX" }
        recharge.onLifecycleStateChanged(Lifecycle.State.RESUMED)
        idleUntil { recharge.uiState.value.mobileNumberInput != null }
        assertEquals("5512345678", recharge.uiState.value.mobileNumberInput)
        assertEquals("Ana Diaz", recharge.uiState.value.contactDisplayName)
        // The picked contact is used once.
        assertNull(runBlocking { dataStore.getContactDataResources().first() }.first)
    }
}
