/*
 * Draws the create-account form as a scrolling Compose column and wires each control to the view
 * model through small callable objects. Field values and error flags come from formState, and each
 * edit goes to a CreateAccountActions instance whose mode picks the field. Link taps pass through
 * ConditionalInvoker, so an offline tap shows the no-internet dialog, and other buttons go to
 * CreateAccountCallbacks or StateCallback. Each callback is wrapped in remember, so a
 * recomposition reuses the same instance until one of its keys changes. Once formState reports the
 * account as created, a one-shot effect either navigates back or opens checkout.
 */
package app.createaccount

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.CreateAccountUiState
import android.view.autofill.AutofillManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.text.font.FontWeight
import com.melnerio.core_ui.theme.info
import app.startup.StateCallback
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.AppLogo
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.SimpleAlertDialog
import com.melnerio.core_ui.theme.SocialLoginCallback
import com.melnerio.core_ui.theme.SocialLoginSection
import com.melnerio.core_ui.theme.getResString

/**
 * Holds no state of its own. Every input is a constructor value or a State, so the caller owns the
 * screen's data, and reading the State values during invoke subscribes the composition to them.
 */
class CreateAccountScreen(
    private val isFromStart: Boolean,
    private val checkoutUrl: State<String?>,
    private val openCheckout: (String) -> Unit,
    private val onBack: () -> Unit,
    private val focusManager: FocusManager,
    private val scrollState: ScrollState,
    private val formState: State<CreateAccountUiState>,
    private val headerText: String,
    private val viewModel: CreateAccountViewModel,
    private val appContext: Context,
    private val onCurrencyClick: (() -> Unit),
    private val isConnected: State<Boolean>,
    private val openPage: (String) -> Unit,
    private val autofillManager: AutofillManager?,
    private val socialLauncher: ActivityResultLauncher<Collection<String>>,
    private val openSocialPage: (String) -> Unit,
    private val socialState: State<String?>,
    private val onCancel: () -> Unit,
    private val currencyFlow: State<CurrencyClass>
) {
    /**
     * Reads formState.value many times in each pass, so any change to the form state recomposes
     * this body.
     */
    @Composable
    operator fun invoke() {
        // ---   Navigate back
        // Runs once, in an effect, so a recomposition does not navigate again.
        if (formState.value.accountCreated) LaunchedEffect(Unit) {
            // After creation, a start from the first screen or no checkout sends the user back;
            // otherwise the checkout opens, so the non-null assertion holds on that branch.
            if (isFromStart || (checkoutUrl.value == null)) {
                // checkoutUrl is read when the effect runs, not when the screen was first
                // composed.
                onBack()
            } else openCheckout(checkoutUrl.value!!)
        }

        // The pointer handler is built once per focusManager. The column scrolls, so content
        // taller than the screen stays reachable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .pointerInput(Unit, remember(focusManager) { FocusPointerHandler(focusManager, 0) })
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(Constants.topSpacerHeight))

            // ---   App Logo
            AppLogo(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp, bottom = 24.dp),
                headerText
            )

            // ---   Error Dialog
            if (formState.value.isInternetAlert) {
                // Shown while isInternetAlert is true. The dialog's callback is
                // CreateAccountCallbacks in mode 1, rebuilt only if the view model changes.
                SimpleAlertDialog("No internet connection",
                    "Please check your internet connection and try again",
                    info,
                    remember(viewModel) {CreateAccountCallbacks(viewModel, 1)}
                )
            }
            // Below, edits go through CreateAccountActions: modes 3 and 4 for the names, 5 for the
            // password rules, 0 for the email and 1 for the referral code. Those actions clear
            // each error flag passed in here once its value passes the check.
            Spacer(modifier = Modifier.height(40.dp))

            // ---   Name Fields
            NameFields(
                modifier = Modifier,
                formState.value.firstName,
                formState.value.lastName,
                remember(viewModel) {CreateAccountActions(viewModel, 3) },
                remember(viewModel) {CreateAccountActions(viewModel, 4)},
                formState.value.firstNameError,
                formState.value.lastNameError
            )

            // ---   Email and Password Fields
            EmailPasswordFields(
                modifier = Modifier,
                formState.value.email,
                formState.value.password,
                remember(viewModel) {CreateAccountActions(viewModel, 5)},
                remember(viewModel) {CreateAccountActions(viewModel, 0)},
                formState.value.referralCode,
                remember(viewModel) {CreateAccountActions(viewModel, 1)},
                formState.value.emailError,
                formState.value.passwordError,
                formState.value.supportReferralCode,
                formState.value.socialLogin
            )
            // Mode 5 falls into the password branch of CreateAccountActions, which also sets the
            // meter state and score shown next.
            Spacer(modifier = Modifier.height(8.dp))
            // ---   Password strength meter
            if (formState.value.socialLogin.not())
                // Hidden for social login. The score is the number of rules that
                // CreateAccountActions marked valid, so "Passw0rd" shows 3.
                PasswordStrengthMeter(
                    modifier = Modifier,
                    formState.value.passwordMeterState,
                    formState.value.passwordMeterScore,
                    formState.value.password
                )

            // ---   Referral field
            if (formState.value.supportReferralCode) {
                // The referral label resolves through the injected appContext, while the other
                // labels use LocalContext.current.
                val context = appContext
                // Modes 1 and 2 of CreateAccountActions both forward the text to
                // onReferralCodeChange, so this field and the referral input passed to
                // EmailPasswordFields reach the same view model call.
                ReferralField(
                    getResString(
                        "ONEAPP_CA_REFERRAL_TEXTBTN",
                        R.string.ONEAPP_CA_REFERRAL_TEXTBTN,
                        context
                    ),
                    formState.value.referralCode,
                    Modifier,
                    remember(viewModel) {CreateAccountActions(viewModel, 2)},
                )
            }

            // ---   Currency field
            val currency = currencyFlow.value.code ?: "EUR"
            // A currency whose code is null is shown as EUR. The tap goes to onCurrencyClick
            // unchanged.
            CurrencyField(
                onCurrencyClick,
                currency
            )

            // ---   Checkboxes & Links
            TermsSection(
                modifier = Modifier,
                formState.value.termsAndConditionsUrl,
                formState.value.privacyPolicyUrl,
                remember (isConnected, openPage, viewModel) {ConditionalInvoker(isConnected, openPage, viewModel, 0)},
                remember(isConnected, openPage, viewModel) {ConditionalInvoker(isConnected, openPage, viewModel, 1)},
                formState.value.termsAndConditionsAccepted,
                formState.value.newsletterAccepted,
                remember(viewModel) { CreateAccountCallbacks(viewModel, 2) },
                remember(viewModel) { CreateAccountCallbacks(viewModel, 3) },
                formState.value.termsAndConditionsError
            )

            // ---   Create account button
            DefaultButton(
                text = getResString(
                    "ONEAPP_CA_CREATEBTN",
                    R.string.ONEAPP_CA_CREATEBTN,
                    LocalContext.current
                ),
                modifier = Modifier
                    .padding(top = Constants.buttonTopPadding)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                onClick = remember(isConnected, viewModel, autofillManager) {
                    // StateCallback in mode 4 receives the connectivity state and the autofill
                    // manager, which may be null. It is rebuilt only when one of its three keys
                    // changes.
                    StateCallback(isConnected, viewModel, autofillManager, 4)
                }
            )

            // A spacer always follows the create button, whether or not the social section is
            // drawn.
            Spacer(Modifier.height(40.dp))

            // Shown only for a non-social sign-up that offers at least one provider. With
            // socialLogin false, only showGoogleLogin true still draws it, while socialLogin true
            // hides it whatever the flags are.
            if (formState.value.socialLogin.not() && (formState.value.showFacebookLogin || formState.value.showGoogleLogin || formState.value.showAppleLogin)) {
                // The three handlers are StateCallback in modes 5 and 6 and SocialLoginCallback.
                // The provider flags are passed through as given.
                SocialLoginSection(
                    getResString(
                        "ONEAPP_CA_SOCIALACCOUNT_TITLE",
                        R.string.ONEAPP_CA_SOCIALACCOUNT_TITLE,
                        LocalContext.current
                    ),
                    remember(
                        isConnected,
                        socialLauncher,
                        viewModel
                    ) { StateCallback(isConnected, socialLauncher, viewModel, 5) },
                    remember(isConnected, viewModel, appContext) { StateCallback(isConnected, viewModel, appContext, 6) },
                    remember(
                        isConnected,
                        openSocialPage,
                        socialState,
                        viewModel
                    ) { SocialLoginCallback(isConnected, openSocialPage, socialState, viewModel) },
                    formState.value.showFacebookLogin,
                    formState.value.showGoogleLogin,
                    formState.value.showAppleLogin,
                    Modifier
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            // Cancel calls onCancel directly, with no connectivity check, unlike the link taps
            // above.
            Text(
                text = getResString(
                    "ONEAPP_CA_CANCELBTN",
                    R.string.ONEAPP_CA_CANCELBTN,
                    LocalContext.current
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp, bottom = 60.dp)
                    .clickable(onClick = onCancel),
                color = Color(0xFF027AC3),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal
            )
        }

    }
}
