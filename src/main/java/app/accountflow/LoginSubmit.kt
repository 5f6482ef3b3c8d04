/*
 * Checks the entered email and, only when it is non-empty and matches the Android email pattern,
 * marks the form submitted and sends a recoverPassword request with the email and "en", whose
 * results RecoverPasswordCollector handles.
 */
package app.accountflow

import android.util.Patterns
import app.account.FieldValidation
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.RequestGeneral
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginSubmit(viewModel: LoginViewModel) {
	val enteredEmail = viewModel.formState.value.email
	val hasError = (enteredEmail.isEmpty() ||
			!Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches())
	val emailValidation = FieldValidation(
		hasError = hasError,
	)
	// The validation result is written whether or not the email passes.
	while (true) {
		val old = viewModel.formState.value
		if (viewModel.formState.compareAndSet(old, old.copy(
				emailValidation = emailValidation
			))) break
	}
	if (!hasError) {
		while (true) {
			val old = viewModel.formState.value
			if (viewModel.formState.compareAndSet(old, old.copy(
					isSubmitted = true
				))) break
		}
		val email = viewModel.formState.value.email
		withContext(Dispatchers.IO) {
			viewModel.authRepository.recoverPassword(
				RequestGeneral(
					"recoverPassword", listOf(
						email,
						"en"
					)
				)
			).collect(RecoverPasswordCollector(viewModel))
		}
	}
}
