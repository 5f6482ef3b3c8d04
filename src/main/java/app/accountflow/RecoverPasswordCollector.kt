/*
 * Maps each result of the recovery request onto the login form state, so the loading flag and the
 * error dialog follow the request; the final message is also written to the log.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.models.AuthenticationInfo
import com.melnerio.core.repositories.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles each result of the forgot-password request: the form shows loading while it runs, then
 * the error dialog tells the user that the mail went out, or why it did not.
 */
class RecoverPasswordCollector(
    private val viewModel: LoginViewModel
) : FlowCollector<Result<AuthenticationInfo?>> {

    override suspend fun emit(value: Result<AuthenticationInfo?>) {
        when (value) {
            is Result.Loading -> viewModel.formState.update { it.copy(isLoading = true) }
            is Result.Success -> {
                // The address is read from the form when the result arrives, not when the request
                // was sent.
                val email = viewModel.formState.value.email
                // A "successful" status means the server sent the recovery mail; any other
                // status keeps the server's message, or a generic one when it gave none.
                val message = if (value.data?.status == "successful") {
                    "We have sent an e-mail to $email to reset your password."
                } else {
                    // Example: status "failed" with no errorMessage gives the generic text; null
                    // data also lands here, since its status is not "successful".
                    value.data?.errorMessage ?: "The password could not be recovered."
                }
                viewModel.writeLog.log("Recover password: $message", "LoginViewModel")
                viewModel.formState.update { it.copy(isLoading = false, errorMessage = message) }
            }
            is Result.Error -> {
                viewModel.writeLog.log("Recover password error code=${value.code} message=${value.message}", "LoginViewModel")
                // A missing throwable, or one without a message, sets errorMessage to null while
                // loading still stops.
                viewModel.formState.update { it.copy(isLoading = false, errorMessage = value.throwable?.message) }
            }
        }
    }
}
