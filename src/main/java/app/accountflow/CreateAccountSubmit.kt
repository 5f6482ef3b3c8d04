/*
 * Validates the sign-up form flags and, when none is set, sends a createCustomer request built
 * from the UI state through viewModel.createAccount. Social sign-ups replace the typed password
 * with a random one.
 */
package app.accountflow

import android.util.Log
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.RequestGeneral
import java.security.SecureRandom

internal suspend fun createAccountSubmit(viewModel: CreateAccountViewModel) {
	// Any one of the five error flags blocks the request, and the message is the same whichever
	// flag is set.
	if (viewModel.uiStateFlow.value.emailError ||
		viewModel.uiStateFlow.value.passwordError ||
		viewModel.uiStateFlow.value.firstNameError ||
		viewModel.uiStateFlow.value.lastNameError ||
		viewModel.uiStateFlow.value.termsAndConditionsError
	) {
		viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
			errorMessage = "Please fill in all fields"
		)
		Log.d("CreateAccountViewModel", "createAccount: ${viewModel.uiStateFlow.value.errorMessage}")
		return
	}
	Log.d(
		"CreateAccountViewModel",
		"createAccount: email is ${viewModel.uiStateFlow.value.email}"
	)
	while (true) {
		val prevState = viewModel.uiStateFlow.value
		if (viewModel.uiStateFlow.compareAndSet(prevState, prevState.copy(
				accountCreated = false
			))) break
	}
	val loginType = viewModel.uiStateFlow.value.loginType
	val socialAppId: String? = if (loginType != null) {
		viewModel.useful.getSocialLoginAppId(
			loginType,
			viewModel.appType
		)
	} else {
		null
	}
	// social sign-ups send a generated password
	val password =
		if (viewModel.uiStateFlow.value.socialLogin) generateSocialPassword() else viewModel.uiStateFlow.value.password
	val firstName = viewModel.uiStateFlow.value.firstName
	val lastName = viewModel.uiStateFlow.value.lastName
	val email = viewModel.uiStateFlow.value.email
	// The request is positional: these eleven values must stay in this order, and socialAppId is
	// null whenever loginType is null.
	val list =
		listOf<Any?>(
			email,
			password,
			firstName,
			lastName,
			viewModel.currencyState.value.code,
			viewModel.uiStateFlow.value.newsletterAccepted,
			"1",
			viewModel.uiStateFlow.value.loginType,
			socialAppId,
			viewModel.uiStateFlow.value.loginToken,
			viewModel.uiStateFlow.value.referralCode
		)
	viewModel.createAccount(
		account = RequestGeneral("createCustomer", list),
		firstName = firstName,
		lastName = lastName,
		picture = null
	)
}

/**
 * Turns 24 random bytes into 48 lowercase hex characters, two per byte; a byte of -1 formats as
 * ff.
 */
private fun generateSocialPassword(): String {
	val bytes = ByteArray(24)
	SecureRandom().nextBytes(bytes)
	return bytes.joinToString("") { "%02x".format(it) }
}
