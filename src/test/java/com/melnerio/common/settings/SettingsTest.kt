/*
 * Robolectric tests of SettingsViewModel, built from the app component's repositories and driven
 * the way the settings screen would drive it. Results are checked in the data store, in the shared
 * preferences that hold app strings, and in the push tokens the backend server has registered.
 * Each test builds its model through viewModel(), which blocks until the model's start-up language
 * state is filled in, so no test acts on a half-built state. The companion's class-level setup
 * replaces the default uncaught-exception handler before any test runs.
 */
package com.melnerio.common.settings

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.settings.tasks.UpdateLanguage
import com.melnerio.common.moremenu.waitFor
import com.melnerio.common.settings.viewmodel.SettingsViewModel
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.NotificationRepository
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    /**
     * This is a getter, so every use reads the component's current repository. The cast to
     * DataStoreRepositoryImpl gives the tests the implementation's members, such as
     * setApplicationMultiLanguageSupported and PreferencesKeys.
     */
    private val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl

    /**
     * languageStaysWhenTheAppHasOnlyOne reads this file to check that no translated string was
     * written to it.
     */
    private fun strings() = application.getSharedPreferences("app_strings_pref", Context.MODE_PRIVATE)

    /** The view model as the app builds it, once the start-up language setup has run. */
    private fun viewModel(): SettingsViewModel {
        val model = SettingsViewModel(
            dataStore,
            component.notificationRepository.get() as NotificationRepository,
            component.appDashboardRepository.get() as AppDashboardRepository,
            component.createUseful(),
            component.createWriteLog(),
        )
        // The wait needs both the language list and the selected language to be non-empty, so a
        // test starts only after the model's own language setup has finished.
        waitFor { model.uiState.value.languages.isNotEmpty() && model.uiState.value.selectedLanguage.isNotEmpty() }
        return model
    }

    @Test
    fun languageStaysWhenTheAppHasOnlyOne() {
        val model = viewModel()
        // The flag is turned off after the model is built, so it applies when UpdateLanguage runs
        // and not during the model's start-up.
        runBlocking { dataStore.setApplicationMultiLanguageSupported(false) }
        // UpdateLanguage is the coroutine body, run in the model's own scope. The returned job is
        // polled until it completes, so the assertions see its finished effect even when it
        // changed nothing.
        val job = model.viewModelScope.launch(block = UpdateLanguage(model, "es"))
        waitFor { job.isCompleted }
        // With multi-language support off, the stored language must not become "es", and the
        // strings preferences must stay without the translated key.
        assertTrue(runBlocking { dataStore.selectedLanguage.first() } != "es")
        assertEquals(null, strings().getString("ONEAPP_TAB_TITLE_MR", null))
    }

    @Test
    fun notificationsTurnedBackOnRegisterThePushToken() {
        // goOnline comes first because this test creates a real account through the repository and
        // later reads the server's push tokens.
        goOnline()
        // nanoTime makes the address differ on every run, so createAccount never meets an address
        // that is already taken.
        val email = "settings${System.nanoTime()}@example.com"
        runBlocking {
            (component.authenticationRepository.get() as AuthenticationRepository).createAccount(
                RequestGeneral("createCustomer", listOf(email, "secret1", "Ana", "Lopez", "USD", "false", "en", null, null, null, null))
            ).last()
            // The token is saved before the model exists, so the model must pick it up while
            // starting; the wait on notificationToken shows that it did.
            dataStore.save(DataStoreRepositoryImpl.PreferencesKeys.notificationToken, "push-token-1")
        }
        val model = viewModel()
        waitFor { model.notificationToken == "push-token-1" }
        // Turning notifications off is checked twice: once through the stored notificationStatus
        // and once through the server holding no token for the account. The second check also
        // proves the token is absent before the re-enable step.
        model.setNotificationStatus(false)
        waitFor { runBlocking { dataStore.notificationDataStoreResources.first() }.notificationStatus == false }
        assertTrue(server.pushTokens(email).isEmpty())
        // Turning notifications back on must register the saved token with the server again and
        // leave the UI state showing them on.
        model.setNotificationStatus(true)
        waitFor { server.pushTokens(email).contains("push-token-1") }
        assertTrue(model.uiState.value.notificationStatus)
    }

    companion object {
        /** See MoreMenuScreenTest: Firebase Sessions' background error must not end the JVM. */
        @BeforeClass
        @JvmStatic
        fun reportBackgroundErrors() {
            // The handler only prints the thread name and the exception, so an error on a
            // background thread is logged and the run continues.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        }
    }
}
