/*
 * Prepares the login screen. It reads the flavor type, prefills sandbox credentials for two
 * flavors when the sandbox flag is on, and loads the social login flags and referral state. It
 * then collects the buy URL flow that matches productType into collectLoginBuyUrl.
 */
package app.accountflow

import android.util.Log
import com.melnerio.common.startup.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.first

suspend fun LoginViewModel.initLogin() {

    appType = useful.getAppFlavorType()
    // first() reads only the current sandbox value, so later changes do not refill the form.
    val isSandboxEnabled = dataStore.isSandboxEnabled().first()
    // Prefill a test account when the sandbox is enabled
    if (appType == "zenroria" && isSandboxEnabled) {
        onEmailChanged("tester+911@sample.example")
        onPasswordChanged("<SANDBOX_PASSWORD_SIM>")
    }
    if (appType == "mobilerecharge" && isSandboxEnabled) {
        onEmailChanged("tester+999@sample.example")
        onPasswordChanged("<SANDBOX_PASSWORD_RECHARGE>")
    }

    loadSocialLoginFlags()
    Log.d("LoginViewModel", "AppType is: $appType ")
    Log.d("LoginViewModel", "ProductType is: $productType ")
    referralState.value = appPreferences.productTypeFor(appType)
    // The branch follows productType, not appType, and collect suspends for as long as the chosen
    // flow is active. Any other productType skips collection, and the function returns at once.
    when (productType) {
        "travel_sim" -> dataStore.getBuyUrlDataStoreResources()
            .collect { collectLoginBuyUrl(it) }

        "gift_card" -> dataStore.getGCBuyUrlDataStoreResources()
            .collect { collectLoginBuyUrl(it) }

        "mobile_recharge" -> dataStore.getMRBuyUrlDataStoreResources()
            .collect { collectLoginBuyUrl(it) }
    }
}
