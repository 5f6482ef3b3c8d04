/*
 * Turns each authentication result from a flow into login form state, log entries and saved
 * profile data on the LoginViewModel. A Success whose status is "successful" starts a session load
 * in a detached IO scope and waits for loadLoginState on IO. It then saves the account key and any
 * names that are present, and marks the form successful. Any other status sets a form error. An
 * Error passes on its throwable message, and Loading raises the loading flag.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class AuthenticationResultCollector(
    private val viewModel: LoginViewModel,
    private val accountKey: String?
) : FlowCollector<Result<Any?>> {

    override suspend fun emit(value: Result<Any?>) {

        when (value) {
            is Result.Success -> {
                // A null payload ends handling without changing the form state. A payload of
                // another type makes the cast throw ClassCastException.
                val authInfo = value.data as AuthenticationInfo? ?: return
                if (authInfo.status == "successful") {
                    viewModel.writeLog.log("The user has successfully logged in.",
                        "LoginViewModel")
                    val firstName = authInfo.userFirstName
                    val lastName = authInfo.userLastName

                    // The session load runs in its own new scope rather than in the caller's, so
                    // emit does not wait for it and it is not cancelled along with the collecting
                    // coroutine.
                    CoroutineScope(Dispatchers.IO).launch {
                        LoadUserSession(viewModel)
                    }

                    // This is awaited before anything is saved or success is set, so login state
                    // is loaded before the form reports success.
                    withContext(Dispatchers.IO) {
                        viewModel.loadLoginState()

                    }

                    // A null or empty key skips the save and leaves any earlier stored value as it
                    // was.
                    if (!accountKey.isNullOrEmpty()) {
                        viewModel.dataStore.save(
                            DataStoreRepositoryImpl.PreferencesKeys.PROFILE_PICTURE_URI,
                            accountKey
                        )
                    }
                    if (firstName != null) {
                        viewModel.dataStore.save(
                            DataStoreRepositoryImpl.PreferencesKeys.FIRST_NAME,
                            firstName
                        )
                    }
                    if (lastName != null) {
                        viewModel.dataStore.save(
                            DataStoreRepositoryImpl.PreferencesKeys.LAST_NAME,
                            lastName
                        )
                    }
                    viewModel.formState.update { it.copy(success = true) }
                    viewModel.dataStore.setSessionExpired()
                } else {
                    var errorMessage = authInfo.errorMessage
                    // Only a "failed" status gets the default text. Any other non-successful
                    // status with no message passes a null or empty message to setFormError.
                    if (authInfo.status == "failed" && errorMessage.isNullOrEmpty()) errorMessage =
                        "Authentication failed."
                    viewModel.formState.update { it.copy(success = false, isLoading = false) }
                    viewModel.writeLog.log("The user has NOT successfully logged in, error: $errorMessage",
                        "LoginViewModel")
                    viewModel.setFormError(errorMessage)

                }
            }

            is Result.Error -> {
                // The throwable can be null, and then the form error and the logged message are
                // null too.
                viewModel.setFormError(value.throwable?.message)
                val message = "Authenticate error code=${value.code} message=${value.throwable?.message}"
                viewModel.writeLog.log(message, "LoginViewModel")
            }

            is Result.Loading -> {
                // Loading only raises the flag; it is cleared by a non-successful result and by
                // an Error (setFormError).
                viewModel.formState.update { it.copy(isLoading = true) }
            }

        }
    }
}
