package com.melnerio.common.startup.viewmodel

import android.content.Context
import android.util.Patterns
import androidx.credentials.CredentialManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.accountflow.AuthenticationResultCollector
import app.accountflow.initLogin
import app.accountflow.loginSubmit
import app.accountflow.signInWithGoogle
import app.accountflow.validateLogin
import app.facebook.requestFacebookProfile
import preferences.AppPreferences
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.LoginFormState

@HiltViewModel
class LoginViewModel @Inject constructor(
    val authRepository: AuthenticationRepository,
    private val dashboardRepo: AppDashboardRepository,
    val notificationRepository: NotificationRepository,
    val dataStore: DataStoreRepositoryImpl,
    val appPreferences: AppPreferences,
    val useful: Useful,
    connectivity: ManageConnectivity,
    val writeLog: WriteLog,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from the navigation route; loadBuyUrl only matches "travel_sim", "mobile_recharge"
     * and "gift_card", so any other value (or null) leaves the buy URL empty.
     */
    val productType: String? = savedStateHandle.toRoute<LoginDestination>().productType
    var pendingNotice: String? = null
    val formState = MutableStateFlow(LoginFormState())
    val formStateFlow = formState.asStateFlow()
    val referralState = MutableStateFlow("")
    val referralStateFlow = referralState.asStateFlow()
    private val buyUrlState = MutableStateFlow("")
    val buyUrlStateFlow = buyUrlState.asStateFlow()

    val connectionState = connectivity.getConnectionAsStateflow()

    // The app's flavor, set by initLogin; the sandbox prefill and the social app ids depend on it.
    // Declared before init, whose initLogin may set it at once: an initializer after init would
    // put "" back.
    var appType: String = ""

    init {
        MutableStateFlow("")
        viewModelScope.launch {
            loadSocialLoginFlags()
        }
        // The app type, the sandbox prefill, the Apple page and the buy URL of the product.
        viewModelScope.launch { initLogin() }
        useful.apiVersion
        // Runs outside viewModelScope, so this work is not cancelled when the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            loadBuyUrl()
        }
    }

    /**
     * Sets isLoading first; only a null response resets it, through setFormError, and the error
     * text is the login type rather than a server message.
     */
    private suspend fun login(general: RequestGeneral, loginType: String) {
        formState.update { it.copy(isLoading = true) }
        authRepository.login(general).collect { response ->
            if (response == null) {
                setFormError(loginType)
            }
        }
    }

    /**
     * Clears isLoading and marks the login as failed in one update, so observers never see a
     * failed state that is still loading.
     */
    fun setFormError(message: String?) {
        formState.update {
            it.copy(success = false, isLoading = false, errorMessage = message)
        }
    }

    // Builds the purchase URL for the current product type from the stored buy URL and its post data
    suspend fun loadBuyUrl() {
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
    suspend fun loadSocialLoginFlags() {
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
                    inputError = inputError, emailValidation = null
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

    /**
     * Sends an "authenticate" request and hands every result to AuthenticationResultCollector;
     * accountKey is the social profile picture (empty for an e-mail login).
     */
    suspend fun performLogin(request: RequestGeneral, accountKey: String?) {
        authRepository.login(request).collect(AuthenticationResultCollector(this, accountKey))
    }

    // Same rule as loadBuyUrl: a stored buy URL counts only when both parts are non-empty.
    fun collectLoginBuyUrl(resources: BuyUrlDataStoreResources) {
        val buyUrl = resources.buyUrl
        val urlPostData = resources.urlPostData
        if (!buyUrl.isNullOrEmpty() && !urlPostData.isNullOrEmpty()) {
            buyUrlState.value = buyUrl + urlPostData
        }
    }

    // The login button: validates the form and, when it is valid, authenticates.
    fun onLoginClick() {
        writeLog.log("The login button was clicked and the authenticate method was called", "LoginViewModel")
        viewModelScope.launch { validateLogin() }
    }

    // The forgot-password link: asks the server to mail a reset link to the entered address.
    fun onForgotPassword() {
        viewModelScope.launch { loginSubmit(this@LoginViewModel) }
    }

    fun launchGoogleSignIn(context: Context) {
        writeLog.log("The Google login button was clicked and the launchGoogleSignIn method was called", "LoginViewModel")
        val credentialManager = CredentialManager.create(context)
        viewModelScope.launch { signInWithGoogle(credentialManager, context) }
    }

    /**
     * A Facebook login that succeeded: reads the user's profile with the token, then
     * authenticates as that Facebook user.
     */
    fun onFacebookLogin(token: String) {
        requestFacebookProfile(token) { user ->
            val request = RequestGeneral(
                "authenticate", listOf(
                    user.email, "", user.type,
                    useful.getSocialLoginAppId("facebook", appType),
                    user.token, null, "en", null
                )
            )
            viewModelScope.launch { performLogin(request, user.pictureUri) }
        }
    }

    fun onTACCheckChanged(checked: Boolean) {
        formState.update { it.copy(tacChecked = checked) }
    }

    // Accepting needs the box ticked; declining only closes the terms.
    fun onAcceptTAC() {
        formState.update { if (it.tacChecked) it.copy(showTAC = false) else it }
    }

    fun onDeclineTAC() {
        formState.update { it.copy(showTAC = false, tacChecked = false) }
    }

    fun clearError() {
        formState.update { it.copy(errorMessage = null) }
    }

    fun setInternetAlert(show: Boolean) {
        formState.update { it.copy(showInternetAlert = show) }
    }
}
