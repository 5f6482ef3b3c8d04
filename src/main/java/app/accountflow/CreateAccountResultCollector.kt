/*
 * Reacts to each result of an account-creation request and mirrors it in the create-account UI
 * state. Errors and non-successful statuses clear loading and set an error message, and Loading
 * sets the flag. A successful AuthenticationInfo registers the device for push when Google Play
 * services are available, writes the sign-up credentials through CreateAccountCompletion, runs
 * handleAccountCreated on the IO dispatcher, clears loading and sends an analytics event, in that
 * order.
 */
package app.accountflow

import android.util.Log
import androidx.datastore.preferences.core.edit
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.repositories.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CreateAccountResultCollector(
	private val viewModel: CreateAccountViewModel,
	private val identifier: String,
	private val secret: String,
	private val extra: String,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		Log.d("CreateAccountViewModel", "createAccount: $value")
		// Values that are neither Success, Error nor Loading reach the return and change nothing.
		if (value !is Result.Success<*>) {
			if (value is Result.Error) {
				val writeLog = viewModel.writeLog
				val error = value
				writeLog.log(
					"Create account failed: ${error.exception?.message}",
					"CreateAccountViewModel"
				)
				while (true) {
					val prevState = viewModel.uiStateFlow.value
					val exception = error.exception
					if (viewModel.uiStateFlow.compareAndSet(prevState, prevState.copy(
							isLoading = false,
							errorMessage = exception?.message
						))) break
				}
			} else if (value is Result.Loading) {
				Log.d("CreateAccountViewModel", "createAccount: loading")
				while (true) {
					val prevState = viewModel.uiStateFlow.value
					if (viewModel.uiStateFlow.compareAndSet(prevState, prevState.copy(
							isLoading = true
						))) break
				}
			}
			return
		}
		val data = value.data
		// A Success with null data returns here and leaves isLoading as it was.
		if (data == null) return
		// Success alone is not enough: the status must equal the exact string "successful", so
		// "Successful" or any other value takes the failure path.
		if ((data as AuthenticationInfo).status != "successful") {
			viewModel.writeLog.log(
				"Account creation failed.",
				"CreateAccountViewModel"
			)
			while (true) {
				val prevState = viewModel.uiStateFlow.value
				if (viewModel.uiStateFlow.compareAndSet(prevState, prevState.copy(
						isLoading = false,
						errorMessage = "Account creation failed."
					))) break
			}
			return
		}
		viewModel.writeLog.log("Create account successful", "CreateAccountViewModel")
		if (viewModel.useful.isGooglePlayServiceAvailable()) {
			viewModel.pushRepository.registerDevice()
		}
		val completion = CreateAccountCompletion(
			identifier = identifier,
			secret = secret,
			extra = extra,
		)
		// Passes the sign-up identifier, secret and extra on to the data store step, before the
		// account is marked created and the screen leaves (which cancels this collector).
		viewModel.dataStore.dataStore.edit(completion)
		withContext(Dispatchers.IO) {
			viewModel.handleAccountCreated(viewModel.productType)
		}
		while (true) {
			val prevState = viewModel.uiStateFlow.value
			if (viewModel.uiStateFlow.compareAndSet(prevState, prevState.copy(
					isLoading = false
				))) break
		}
		viewModel.analytics.pushCustomEvent("AccountCreated")
		Log.d(
			"CreateAccountViewModel",
			"createAccount: Account created = ${viewModel.uiStateFlow.value.accountCreated}"
		)
	}
}
