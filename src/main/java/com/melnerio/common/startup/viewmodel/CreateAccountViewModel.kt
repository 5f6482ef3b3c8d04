/*
 * Backs the sign-up form. uiState starts out loading, with an empty form. init launches
 * createAccountInit, and initialize reads which social sign-ups the stored settings enable.
 * createAccount sends the request and hands each result to CreateAccountResultCollector.
 * handleAccountCreated then reloads the dashboard and sets accountCreated. The social path reads
 * the profile, builds a createCustomer request with a random password and passes it to
 * createAccountSocial.
 */
package com.melnerio.common.startup.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account.CreateAccountUiState
import app.accountflow.CreateAccountResultCollector
import app.accountflow.createAccountInit
import app.accountflow.createAccountSocial
import app.facebook.requestFacebookProfile
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.navigation.CreateAccountDestination
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.NotificationRepository
import com.melnerio.core.utils.GtmUtils
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.AppPreferences

/**
 * The sign-up form: names, e-mail, password with its rules, referral code, currency, newsletter
 * and terms, and the social sign-ups. createAccountInit fills the form's settings; a created
 * account is handed on to handleAccountCreated.
 */
@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    val authRepository: AuthenticationRepository,
    val pushRepository: NotificationRepository,
    val dataStore: DataStoreRepositoryImpl,
    val appPreferences: AppPreferences,
    val useful: Useful,
    private val dashboardRepository: AppDashboardRepository,
    connectivity: ManageConnectivity,
    val writeLog: WriteLog,
    val analytics: GtmUtils,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // The product whose checkout opens once the account exists; null for none.
    val productType: String? = savedStateHandle.toRoute<CreateAccountDestination>().productType

    // The app's flavor, set by createAccountInit; the web pages and social app ids depend on it.
    var appType: String = ""

    // Loading until createAccountInit has set the rules and pages.
    val uiState = MutableStateFlow(
        CreateAccountUiState(
            firstName = "", firstNameError = false, lastName = "", lastNameError = false,
            email = "", emailError = false, password = "", passwordError = false,
            referralCode = null, isLoading = true, termsAndConditionsUrl = "", privacyPolicyUrl = "",
            errorMessage = null, termsAndConditionsAccepted = false, newsletterAccepted = false,
            createButtonEnabled = true, termsAndConditionsError = false, accountCreated = false,
            supportReferralCode = false, currencySelected = false, passwordMeterState = emptyList(),
            passwordMeterScore = 0, socialLogin = false, loginToken = null, loginClientId = null,
            loginType = null, isInternetAlert = false, showFacebookLogin = false,
            showGoogleLogin = false, showAppleLogin = false,
        )
    )

    // The same flow, under the name the sign-up coroutines use.
    val uiStateFlow = uiState

    // The account's currency: the one marked default in the stored list.
    val currencyState = MutableStateFlow(CurrencyClass())
    /**
     * Read-only view of currencyState for the screen; changes go through currencyState.
     */
    val currencyFlow = currencyState.asStateFlow()

    // The web page of the Apple sign-up.
    val socialState = MutableStateFlow<String?>(null)

    // The checkout the screen opens once the account exists; null when there is none.
    val checkoutUrl = MutableStateFlow<String?>(null)

    // Whether the device is online; the form's actions need a connection.
    val accountState = connectivity.getConnectionAsStateflow()

    init {
        // Runs in viewModelScope, so the setup is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch { createAccountInit(this@CreateAccountViewModel) }
    }

    // Which social sign-ups the server enabled, as loaded from the dashboard settings.
    suspend fun initialize() {
        // Each flag is the first stored value. Later changes to these settings do not update the
        // form.
        val facebook = dataStore.getFacebookLogin().first()
        val google = dataStore.getGoogleLogin().first()
        val apple = dataStore.getAppleLogin().first()
        // All three flags are set in one update, so the buttons appear together.
        uiState.update { it.copy(showFacebookLogin = facebook, showGoogleLogin = google, showAppleLogin = apple) }
    }

    /**
     * Sends "createCustomer"; the results go to CreateAccountResultCollector, which keeps the
     * names and the picture with the new account's profile.
     */
    suspend fun createAccount(account: RequestGeneral, firstName: String, lastName: String?, picture: String?) {
        // collect suspends until the repository's flow completes. A missing last name or picture
        // is passed as an empty string.
        authRepository.createAccount(account)
            .collect(CreateAccountResultCollector(this, firstName, lastName ?: "", picture ?: ""))
    }

    /**
     * The new account's session is open: the dashboard is reloaded for it (which stores the
     * products' buy URLs), then the form is marked created so the screen moves on.
     */
    suspend fun handleAccountCreated(productType: String?) {
        writeLog.log("Account created for product $productType", "CreateAccountViewModel")
        // The dashboard load finishes before accountCreated is set, so the screen moves on only
        // after the reload.
        dashboardRepository.getAppDashboard(true)
        uiState.update { it.copy(accountCreated = true) }
    }

    /**
     * A Facebook login that succeeded: reads the user's profile with the token, then creates the
     * account with it (a generated password, USD, the newsletter on).
     */
    fun onFacebookLogin(token: String) {
        requestFacebookProfile(token) { user ->
            analytics.pushCustomEvent("createAccountWithFacebook")
            // Sixteen random bytes become a 32-character lowercase hex password, two digits per
            // byte. For example, byte 0x0a gives "0a", and a negative byte still gives two digits.
            val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
            // Positional parameters, in this order: e-mail, password, first and last name,
            // currency "USD", newsletter "true", language "en", the provider, the provider's app
            // id for the current appType, the token and an empty final value.
            val request = RequestGeneral(
                "createCustomer", listOf(
                    user.email, bytes.joinToString("") { "%02x".format(it) },
                    user.firstName, user.lastName, "USD", "true", "en", "facebook",
                    useful.getSocialLoginAppId("facebook", appType), token, ""
                )
            )
            // The profile callback is a plain lambda, so the suspending sign-up is launched in
            // viewModelScope, and leaving the form cancels it.
            viewModelScope.launch { createAccountSocial(this@CreateAccountViewModel, request, user) }
        }
    }

    fun setNoInternetDialogVisible(visible: Boolean) {
        uiState.update { it.copy(isInternetAlert = visible) }
    }

    fun onReferralCodeChange(code: String) {
        // Any typed text, even an empty one, replaces the null default.
        uiState.update { it.copy(referralCode = code) }
    }

    fun clearErrorMessage() {
        uiState.update { it.copy(errorMessage = null) }
    }
}
