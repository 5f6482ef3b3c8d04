/*
 * Prepares the create-account screen: it resolves the app flavour and product type, seeds the UI
 * state with four unmet password rules and the legal URLs, then starts currency loading and
 * collects buy-URL resources for the current product type. model.initialize() runs before the UI
 * state write, and every write uses compare-and-set retries.
 */
package app.accountflow

import android.util.Log
import app.account.PasswordMeterState as PasswordRule
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel

internal suspend fun createAccountInit(model: CreateAccountViewModel) {
	val appFlavorType = model.useful.getAppFlavorType()
	model.appType = appFlavorType
	Log.d("CreateAccountViewModel", "AppType is: $appFlavorType ")
	Log.d("CreateAccountViewModel", "ProductType: ${model.productType} ")
	val words = model.socialState
	words.value = model.appPreferences.productTypeFor(model.appType)
	// This list replaces whatever passwordMeterState the UI state held, with every rule starting
	// as not valid.
	val list = listOf<PasswordRule>(
		PasswordRule(
			description = "MIN_CHARACTERS",
			isValid = false
		),
		PasswordRule(
			description = "UPPERCASE_AND_LOWERCASE_LETTER",
			isValid = false
		),
		PasswordRule(
			description = "NUMBER",
			isValid = false
		),
		PasswordRule(
			description = "SPECIAL_CHARACTER",
			isValid = false
		)
	)
	val supportReferralCode = model.useful.getSupportReferralCode()
	model.initialize()
	val uiState = model.uiStateFlow
	// Retries until the copy is built from the latest state, so a concurrent update between the
	// read and the write is not overwritten.
	while (true) {
		val prevState = uiState.value
		val appType = model.appType
		if (uiState.compareAndSet(prevState, prevState.copy(
				isLoading = false,
				termsAndConditionsUrl = model.useful.getTermsAndConditionsUrl(appType),
				privacyPolicyUrl = model.useful.getPrivacyPolicyUrl(model.appType),
				supportReferralCode = supportReferralCode.toBoolean(),
				passwordMeterState = list,
			))) break
	}
	model.authRepository.fetchCurrencies()
	// Launched as its own coroutine so currency collection runs in viewModelScope while this
	// function goes on to the product-type collection below.
	model.viewModelScope.launch { model.authRepository.getCurrenciesLocal()
		.collect(CreateAccountCollector(model, 0)) }
	// A product type other than the three listed collects nothing.
	when (model.productType) {
		"mobile_recharge" -> model.dataStore.getMRBuyUrlDataStoreResources()
			.collect(CreateAccountCollector(model, 2))
		"gift_card" -> model.dataStore.getGCBuyUrlDataStoreResources()
			.collect(CreateAccountCollector(model, 3))
		"travel_sim" -> model.dataStore.getBuyUrlDataStoreResources()
			.collect(CreateAccountCollector(model, 1))
	}
}
