/*
 * Base class for the account view-model tests. It builds LoginViewModel and CreateAccountViewModel
 * from the app component's repositories, creates accounts on the backend through the repository,
 * and offers a polling wait. Robolectric does not run queued main-looper work by itself, so tests
 * call waitUntil after an action instead of reading the state at once.
 */
package com.melnerio.common.startup

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.NotificationRepository
import com.melnerio.core.repositories.Result
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.testing.AppTest
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.AppPreferences

/**
 * The account screens' view models built from the app's component as SwitchingProvider builds
 * them (cases 3 and 4), and a wait that runs the main looper while the backend answers.
 */
abstract class AccountTest : AppTest() {
    /**
     * These are getters, so every use reads the component's current repository.
     */
    val authRepository get() = component.authenticationRepository.get() as AuthenticationRepository
    val dataStore get() = component.dataStoreRepository.get() as DataStoreRepositoryImpl

    /**
     * Each call gets a fresh SavedStateHandle, so every model starts with no restored state.
     */
    fun loginViewModel() = LoginViewModel(
        authRepository, component.appDashboardRepository.get() as AppDashboardRepository,
        component.notificationRepository.get() as NotificationRepository, dataStore,
        component.appPreferences.get() as AppPreferences, component.createUseful(),
        component.manageConnectivity.get() as ManageConnectivity, component.createWriteLog(), SavedStateHandle(),
    )

    fun createAccountViewModel() = CreateAccountViewModel(
        authRepository, component.notificationRepository.get() as NotificationRepository, dataStore,
        component.appPreferences.get() as AppPreferences, component.createUseful(),
        component.appDashboardRepository.get() as AppDashboardRepository,
        component.manageConnectivity.get() as ManageConnectivity, component.createWriteLog(),
        component.createGtmUtils(), SavedStateHandle(),
    )

    /**
     * The first eight hex characters of a random UUID keep the addresses distinct across tests on
     * the same server.
     */
    fun newEmail() = "user-${UUID.randomUUID().toString().take(8)}@example.com"

    /** An account on the backend, made through the app's repository. */
    fun existingAccount(email: String, password: String) = runBlocking {
        // first { it !is Result.Loading } suspends until the repository emits an outcome, success
        // or error, and returns it; the outcome is not checked here.
        authRepository.createAccount(
            RequestGeneral("createCustomer", listOf(email, password, "Ana", "Diaz", "USD", "true", "1", null, null, null, ""))
        ).first { it !is Result.Loading }
    }


    /** Runs idle (the main looper, or a compose rule's waitForIdle) until condition holds. */
    fun waitUntil(idle: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }, condition: () -> Boolean) {
        // The 20-second deadline is checked before each idle pass, so a condition that never holds
        // fails with "timed out" instead of hanging. The 10 ms sleep gives work on other threads,
        // such as backend replies, time to progress.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }
}
