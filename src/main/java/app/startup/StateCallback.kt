/*
 * Turns one click on the sign-up screen into work on the account view model, chosen by mode: 4
 * submits the form, 5 starts a login through an activity launcher with the public_profile and
 * email permissions, and any other mode starts Google sign-up through the credential manager.
 * Every branch checks connectedState first and, when offline, only opens the no-internet dialog.
 * first and second are untyped, so each branch casts them to what its mode expects; a mismatched
 * pair throws ClassCastException when the button is clicked.
 */
package app.startup

import android.content.Context
import android.util.Patterns
import android.view.autofill.AutofillManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.credentials.CredentialManager
import androidx.lifecycle.viewModelScope
import app.accountflow.createAccountSubmit
import app.accountflow.createAccountWithGoogle
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The sign-up buttons, each run only while connectedState is true (otherwise the no-internet
 * dialog shows): mode 4 validates the form and creates the account, mode 5 starts the Facebook
 * login, mode 6 the Google sign-up. first and second hold the mode's targets in the order the
 * screen passes them.
 */
class StateCallback(
    private val connectedState: State<Boolean>,
    private val first: Any?,
    private val second: Any?,
    private val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            4 -> {
                val viewModel = first as CreateAccountViewModel
                // This compiles as `return expr` only because setNoInternetDialogVisible returns
                // Unit, and it ends invoke before anything is logged or validated.
                if (!connectedState.value) return viewModel.setNoInternetDialogVisible(true)
                viewModel.writeLog.log("Create account button was clicked", "CreateAccountViewModel")
                // Validation only sets the error flags; createAccountSubmit refuses a form with any.
                viewModel.uiState.update {
                    // Example: an email of "a@b" is not empty but fails Patterns.EMAIL_ADDRESS,
                    // because that pattern needs a dot in the domain, so emailError becomes true.
                    it.copy(
                        emailError = it.email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(it.email).matches(),
                        firstNameError = it.firstName.isEmpty(),
                        lastNameError = it.lastName.isEmpty(),
                        termsAndConditionsError = !it.termsAndConditionsAccepted,
                    )
                }
                // A social sign-up has no password to check; otherwise every rule must hold.
                if (!viewModel.uiState.value.socialLogin) {
                    // This reads socialLogin after the first update has applied. For social
                    // sign-ups, passwordError keeps its old value. An empty passwordMeterState
                    // makes all() true, so passwordError becomes false.
                    viewModel.uiState.update { it.copy(passwordError = !it.passwordMeterState.all { rule -> rule.isValid }) }
                }
                // Both updates run synchronously before this launch, so createAccountSubmit sees
                // the new error flags. The launch returns at once, so the autofill commit below
                // runs before the submit finishes.
                viewModel.viewModelScope.launch { createAccountSubmit(viewModel) }
                (second as AutofillManager?)?.commit()
            }
            5 -> {
                // Mode 5 swaps the order: the view model comes second and the launcher first.
                val viewModel = second as CreateAccountViewModel
                if (!connectedState.value) return viewModel.setNoInternetDialogVisible(true)
                (first as ActivityResultLauncher<Collection<String>>).launch(listOf("public_profile", "email"))
            }
            else -> {
                val viewModel = first as CreateAccountViewModel
                if (!connectedState.value) return viewModel.setNoInternetDialogVisible(true)
                // The same context is used to create the credential manager and is passed again to
                // createAccountWithGoogle.
                val context = second as Context
                viewModel.writeLog.log("Create account with Google button was clicked", "CreateAccountViewModel")
                val credentialManager = CredentialManager.create(context)
                viewModel.viewModelScope.launch { viewModel.createAccountWithGoogle(credentialManager, context) }
            }
        }
    }
}
