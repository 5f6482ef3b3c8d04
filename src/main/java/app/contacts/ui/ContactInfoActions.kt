/*
 * ContactInfoActions is a () -> Unit that holds an integer branch and three untyped targets. Its
 * invoke casts the targets to the types that branch needs and runs that branch's action: the
 * contact card button, a contacts permission request or app settings, country selection, country
 * navigation, three ways of creating an account, or a product callback for any other value.
 * Callers must pass targets of the types the chosen branch casts to, because the casts are checked
 * only when invoke runs.
 */
package app.contacts.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import android.view.autofill.AutofillManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.credentials.CredentialManager
import androidx.lifecycle.viewModelScope
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.ContactClass
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.ExploreHomeProduct
import app.accountflow.createAccountWithGoogle
import app.accountflow.createAccountSubmit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Click actions shared by several screens; [branch] selects which action runs
 * and how the three targets are interpreted.
 */
class ContactInfoActions(
    val branch: Int,
    val firstTarget: Any?,
    val secondTarget: Any?,
    val thirdTarget: Any?,
) : () -> Unit {

    /**
     * Its first argument becomes secondTarget, its second becomes firstTarget, and branch moves
     * from last to first. ContactCard's call (contact, onNavigateToCountries,
     * onSelectedCountryChanged, 0) therefore gives branch 0, firstTarget onNavigateToCountries,
     * secondTarget the contact and thirdTarget onSelectedCountryChanged.
     */
    constructor(secondState: Any?, onNavigateToCountries: Any?, cardCollapsed: Any?, branch: Int) :
            this(branch, onNavigateToCountries, secondState, cardCollapsed)

    override fun invoke() {
        // These local names fit branch 0 only; the other branches cast the same three values to
        // unrelated types such as Context, State or a view model.
        val onNavigateToCountries = firstTarget
        val currentContact = secondTarget
        val cardCollapsed = thirdTarget
        when (branch) {
            0 -> {
                // For an international contact with a non-null formatted number, the third target
                // receives that number, and an international contact with a null number does
                // nothing. Every other case, including a null contact, passes the key (null for a
                // null contact) to the first target.
                val contact = currentContact as ContactClass?
                if (contact?.isInternationalNumber == true) {
                    val number = contact.formatedNumber
                    if (number != null) {
                        Log.d("ContactInfoScreen", "Number to be sent: ${contact.formatedNumber} ")
                        (cardCollapsed as (String) -> Unit).invoke(number)
                    }
                } else {
                    (onNavigateToCountries as (String?) -> Unit).invoke(contact?.key)
                }
            }

            1 -> {
                // If true, this opens the app's details page in system settings through a package
                // URI built from the first target's package name; if false, it requests
                // READ_CONTACTS through the launcher in the third target.
                if ((currentContact as State<Boolean>).value) {
                    val context = onNavigateToCountries as Context
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    )
                    context.startActivity(intent)
                } else {
                    (cardCollapsed as ActivityResultLauncher<String>).launch(Manifest.permission.READ_CONTACTS)
                }
            }

            // Passes the second target to the first target as the picked country, then hides the
            // keyboard; a null controller is skipped.
            2 -> {
                (onNavigateToCountries as (CountryCodeClass?) -> Unit).invoke(currentContact as CountryCodeClass?)
                (cardCollapsed as SoftwareKeyboardController?)?.hide()
            }

            // The third target's string value goes to the first target and then to the second.
            3 -> {
                val keyState = cardCollapsed as androidx.compose.runtime.State<String>
                Log.d("debug_dxxx", "navigateToCountries ${keyState.value}")
                (onNavigateToCountries as (String) -> Unit).invoke(keyState.value)
                (currentContact as (String) -> Unit).invoke(keyState.value)
            }

            // The second target's flag gates the whole action, and false only shows the
            // no-internet dialog. When it is true, the error flags are written into uiState before
            // the submit coroutine starts. For example, an empty email, first name or last name
            // sets that field's error to true, and terms not accepted set termsAndConditionsError.
            4 -> {
                val submitClicked = (currentContact as State<Boolean>).value
                val viewModel = onNavigateToCountries as CreateAccountViewModel
                if (submitClicked) {
                    viewModel.writeLog.log("Create account button was clicked", "CreateAccountViewModel")
                    viewModel.uiState.update {
                        it.copy(
                            emailError = it.email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(
                                it.email
                            ).matches(),
                            firstNameError = it.firstName.isEmpty(),
                            lastNameError = it.lastName.isEmpty(),
                            termsAndConditionsError = !it.termsAndConditionsAccepted,
                        )
                    }
                    // For non-social sign-up the password is in error unless every meter rule
                    // holds; with no rules all() is true, so it is not.
                    if (!viewModel.uiState.value.socialLogin) {
                        viewModel.uiState.update {
                            it.copy(passwordError = !it.passwordMeterState.all { option -> option.isValid })
                        }
                    }
                    // Submission runs asynchronously after invoke returns and is cancelled if the
                    // view model is cleared; the autofill manager, if present, is committed right
                    // after the launch without waiting for it.
                    viewModel.viewModelScope.launch {
                        createAccountSubmit(viewModel)
                    }
                    (cardCollapsed as AutofillManager?)?.commit()
                } else {
                    viewModel.setNoInternetDialogVisible(true)
                }
            }

            5 -> {
                // Unlike branches 4 and 6, the view model for the no-internet case comes from the
                // third target here; a true state starts the first target's launcher with the
                // public_profile and email permission names.
                if ((currentContact as State<Boolean>).value) {
                    (onNavigateToCountries as ActivityResultLauncher<Collection<String>>)
                        .launch(listOf("public_profile", "email"))
                } else {
                    val fbManager = cardCollapsed as CreateAccountViewModel
                    fbManager.setNoInternetDialogVisible(true)
                }
            }

            // A true state logs the click, creates a CredentialManager from the third target's
            // context and runs createAccountWithGoogle in viewModelScope; false shows the
            // no-internet dialog.
            6 -> {
                val launchGoogleSignIn = (currentContact as State<Boolean>).value
                val viewModel = onNavigateToCountries as CreateAccountViewModel
                if (launchGoogleSignIn) {
                    val activity = cardCollapsed as Context
                    viewModel.writeLog.log(
                        "Create account with Google button was clicked",
                        "CreateAccountViewModel",
                    )
                    val signInClient = CredentialManager.create(activity)
                    viewModel.viewModelScope.launch {
                        viewModel.createAccountWithGoogle(
                            context = activity,
                            credentialManager = signInClient,
                        )
                    }
                } else {
                    viewModel.setNoInternetDialogVisible(true)
                }
            }

            else -> {
                // Any branch outside 0 to 6, including negative values, treats the second target
                // as an ExploreHomeProduct and sends its type, or an empty string when the type is
                // null, to the first target and then the third.
                val product = currentContact as ExploreHomeProduct
                (onNavigateToCountries as (String) -> Unit).invoke(product.type ?: "")
                (cardCollapsed as (String) -> Unit).invoke(product.type ?: "")
            }
        }
    }
}
