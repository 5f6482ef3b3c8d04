package com.melnerio.common.startup.viewmodel

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import auth.AppPreferences
import com.melnerio.core.models.BuyUrlDataStoreResources
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.navigation.LoginDestination
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.NotificationRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.LoginFormState

class LoginViewModel(
    private val repository: AuthenticationRepository,
    private val dashboardRepo: AppDashboardRepository,
    private val notificationRepository: NotificationRepository,
    private val dataStore: DataStoreRepositoryImpl,
    private val socialAuth: AppPreferences,
    private val useful: Useful,
    connectivity: ManageConnectivity,
    private val writeLog: WriteLog?,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from the navigation route; loadBuyUrl only matches "travel_sim", "mobile_recharge"
     * and "gift_card", so any other value (or null) leaves the buy URL empty.
     */
    val productType: String? = savedStateHandle.toRoute<LoginDestination>().productType
    var pendingNotice: String? = null
    private val formState = MutableStateFlow(LoginFormState())
    val formStateFlow = formState.asStateFlow()
    private val referralState = MutableStateFlow("")
    val referralStateFlow = referralState.asStateFlow()
    private val buyUrlState = MutableStateFlow("")
    val buyUrlStateFlow = buyUrlState.asStateFlow()

    val connectionState = connectivity.getConnectionAsStateflow()

    init {
        MutableStateFlow("")
        viewModelScope.launch {
            loadSocialLogins()
        }
        useful.apiVersion
        // Runs outside viewModelScope, so this work is not cancelled when the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            loadBuyUrl()
        }
    }

    /**
     * Sets isLoading first; only a null response resets it, through setErrorMessage, and the error
     * text is the login type rather than a server message.
     */
    private suspend fun login(general: RequestGeneral, loginType: String) {
        formState.update { it.copy(isLoading = true) }
        repository.login(general).collect { response ->
            if (response == null) {
                setErrorMessage(loginType)
            }
        }
    }

    /**
     * Clears isLoading and marks the login as failed in one update, so observers never see a
     * failed state that is still loading.
     */
    private fun setErrorMessage(message: String) {
        formState.update {
            it.copy(isLoginSuccessful = false, isLoading = false, errorMessage = message)
        }
    }

    // Builds the purchase URL for the current product type from the stored buy URL and its post data
    private suspend fun loadBuyUrl() {
        // Called before the data store reads, which then take only the first emitted value.
        dashboardRepo.getAppDashboard(true)
        val resources: BuyUrlDataStoreResources? = when (productType) {
            "travel_sim" -> dataStore.getBuyUrlDataStoreResources().first()
            "mobile_recharge" -> dataStore.getMRBuyUrlDataStoreResources().first()
            "gift_card" -> dataStore.getGCBuyUrlDataStoreResources().first()
            else -> null
        }
        val urlPostData = resources?.urlPostData
        val buyUrl = resources?.buyUrl
        if (!buyUrl.isNullOrEmpty() && !urlPostData.isNullOrEmpty()) {
            // Both parts must be non-empty; otherwise the flow keeps its initial empty string, so
            // an empty value means no URL is available.
            buyUrlState.value = buyUrl + urlPostData
        }
    }

    // Reads which social login options are enabled and publishes them in the form state
    private suspend fun loadSocialLogins() {
        val facebookLogin = dataStore.getFacebookLogin().first()
        val googleLogin = dataStore.getGoogleLogin().first()
        val appleLogin = dataStore.getAppleLogin().first()
        formState.update {
            it.copy(
                appleLoginEnabled = appleLogin,
                googleLoginEnabled = googleLogin,
                facebookLoginEnabled = facebookLogin
            )
        }
    }

    fun onEmailChanged(newEmail: String) {
        formState.update { it.copy(email = newEmail) }
        // Only a valid address clears isEmailInvalid; an invalid one leaves any earlier flag as it
        // is.
        if (formState.value.email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(formState.value.email)
                .matches()
        ) {
            // If inputError is null it stays null, because the safe call skips the copy.
            val inputError = formState.value.inputError?.copy(isEmailInvalid = false)
            formState.update {
                it.copy(
                    inputError = inputError
                )
            }
        }
    }

    fun onPasswordChanged(newPassword: String) {
        formState.update { it.copy(password = newPassword) }
        val empty = formState.value.password.isEmpty()
        // Six characters is the minimum, so "abcde" is too short and "abcdef" passes.
        val tooShort = formState.value.password.isNotEmpty() && formState.value.password.length < 6
        if (!empty && !tooShort) {
            // Both password flags are cleared together once the password is non-empty and at least
            // six characters long.
            val inputError = formState.value.inputError?.copy(isPasswordEmpty = false, isPasswordTooShort = false)
            formState.update {
                it.copy(
                    inputError = inputError
                )
            }
        }
    }
}
