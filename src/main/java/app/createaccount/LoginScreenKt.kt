/*
 * Builds the login screen in Compose and routes every user action back to LoginViewModel.
 * LoginRoute collects form, referral, buy URL and connection state from the view model and keeps a
 * Facebook login callback registered while it is in composition. It shows a spinner while the form
 * is loading and otherwise passes state and actions to LoginContent. LoginContent shows TACScreen
 * or LoginScreen depending on state.showTAC, checks the connection flag before network actions and
 * shows an error dialog. LoginScreen lays out the logo, LoginFields, the social buttons and
 * SignUpPrompt, and LoginFields turns the form's error flags into field messages.
 */
package app.createaccount

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import state.LoginFormState as FormState
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.LoadingAnimation
import com.melnerio.core_ui.theme.SimpleAlertDialog
import com.melnerio.core_ui.theme.SocialLoginSection
import com.melnerio.core_ui.theme.AppLogo
import com.melnerio.core_ui.theme.defaultTextField
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.info

/**
 * Stateless form: the fields show state.email and state.password and report each edit through the
 * callbacks, so the text only changes after the caller supplies a new FormState. Both error
 * messages are worked out again from the state flags on every recomposition.
 */
@Composable
fun LoginFields(
    modifier: Modifier = Modifier,
    state: FormState,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onForgotPasswordSelected: () -> Unit,
    onClickLogin: () -> Unit
) {
    val ctx = LocalContext.current
    // The invalidEmail flag, or the forgot-password check, produces an email message. A null
    // errors object means no error.
    val emailError: String? = when {
        // Either source is enough. For example, inputError null with emailValidation.hasError true
        // still shows the email message, because the safe calls turn a missing object into false.
        state.inputError?.isEmailInvalid == true || state.emailValidation?.hasError == true -> getComposePrefOrResString("ONEAPP_LOGIN_EMAILERROR", R.string.ONEAPP_LOGIN_EMAILERROR, ctx)
        else -> null
    }
    // The empty-password check comes before the too-short check, so if both flags are true only
    // the empty-password message appears. A null message leaves isError false on the field below.
    val pwError: String? = when {
        state.inputError?.isPasswordEmpty == true -> getComposePrefOrResString("ONEAPP_LOGIN_ENTER_PASSWORD_ERROR", R.string.ONEAPP_LOGIN_ENTER_PASSWORD_ERROR, ctx)
        state.inputError?.isPasswordTooShort == true -> getComposePrefOrResString("ONEAPP_LOGIN_PASSWORD_TOO_SHORT_ERROR", R.string.ONEAPP_LOGIN_PASSWORD_TOO_SHORT_ERROR, ctx)
        else -> null
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {

        // emailAutofill gets the same onEmailChanged callback as onValueChange, so both go to one
        // handler.
        defaultTextField(
            value = state.email,
            isError = !emailError.isNullOrEmpty(),
            errorText = emailError,
            label = getComposePrefOrResString("ONEAPP_LOGIN_EMAIL_HINT", R.string.ONEAPP_LOGIN_EMAIL_HINT, ctx),
            onValueChange = onEmailChanged,
            modifier = Modifier
                .fillMaxWidth()
                .emailAutofill(onEmailChanged)
        )

        Spacer(Modifier.height(Constants.fieldSpacing))


        // isPassword = true is the only difference from the email field's arguments besides the
        // value, error, label and callback; passwordAutofill gets the same onPasswordChanged as
        // typing.
        defaultTextField(
            value = state.password,
            isError = !pwError.isNullOrEmpty(),
            errorText = pwError,
            label = getComposePrefOrResString("ONEAPP_LOGIN_PASSWORD_HINT", R.string.ONEAPP_LOGIN_PASSWORD_HINT, ctx),
            isPassword = true,
            onValueChange = onPasswordChanged,
            modifier = Modifier
                .fillMaxWidth()
                .passwordAutofill(onPasswordChanged)
        )

        Spacer(Modifier.height(Constants.sectionSpacing))


        Spacer(Modifier.height(Constants.sectionSpacing))


        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weighted Spacer takes the free width of the row, which pushes the
            // forgot-password link to the right edge.
            Spacer(Modifier.weight(1f, fill = true))
            Text(
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = MaterialTheme.colorScheme.secondary
                ),
                text = getComposePrefOrResString("ONEAPP_LOGIN_FORGOTPASS_TEXT", R.string.ONEAPP_LOGIN_FORGOTPASS_TEXT, ctx),
                modifier = Modifier.clickable { onForgotPasswordSelected() }
            )
        }

        Spacer(Modifier.height(Constants.buttonSpacing))

        // isLoading comes straight from the form state; the button's click is forwarded unchanged,
        // and LoginContent decides whether a login actually starts.
        DefaultButton(
            text = getComposePrefOrResString("ONEAPP_LOGIN", R.string.ONEAPP_LOGIN, ctx),
            isLoading = state.isLoading,
            onClick = { onClickLogin() }
        )
    }
}

/**
 * Centered "no account" text above a join button; both the modifier's click and onClick lead to
 * onSelect.
 */
@Composable
fun SignUpPrompt(
    modifier: Modifier = Modifier,
    onSelect: () -> Unit
) {
    val ctx = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getComposePrefOrResString("ONEAPP_LOGIN_NOACCOUNT_TEXT", R.string.ONEAPP_LOGIN_NOACCOUNT_TEXT, ctx),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )

        // The button itself is disabled; clicks are handled by the modifier
        DefaultButton(
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable { onSelect() },
            contentPadding = PaddingValues(horizontal = 34.dp, vertical = 12.dp),
            colors = ButtonColors(
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                disabledContainerColor = Color.Black,
                disabledContentColor = Color.Gray
            ),
            text = getComposePrefOrResString("ONEAPP_LOGIN_JOIN_TEXT", R.string.ONEAPP_LOGIN_JOIN_TEXT, ctx),
            enabled = false,
            onClick = { onSelect() }
        )
    }
}

/**
 * Scrolling column, padded 24 dp at the sides and 60 dp at the top, with 40 dp between the logo,
 * fields, social section and sign-up prompt.
 */
@Composable
fun LoginScreen(
    modifier: Modifier,
    appType: String,
    formState: FormState,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onClickLogin: () -> Unit,
    onForgotPasswordSelected: () -> Unit,
    googleLogin: () -> Unit,
    facebookLogin: () -> Unit,
    buyUrl: String = "",
    appleLogin: (String) -> Unit,
    navigateToCreateAccount: () -> Unit,
    showInternetAlert: Boolean,
    setInternetAlert: (Boolean) -> Unit,
) {

    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(top = 60.dp)
            .pointerInput(Unit) {
                // The tap detector sits outside verticalScroll, so a tap anywhere in the viewport
                // that no child consumes clears focus from the text fields.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(40.dp)
    ) {

        AppLogo(
            appType = appType
        )
        // The dialog stays while showInternetAlert is true. Dismissing calls
        // setInternetAlert(false), which from LoginRoute reaches model.setInternetAlert, so the
        // flag returns as formState.showInternetAlert.
        if (showInternetAlert) {
            SimpleAlertDialog(
                title = "No internet connection",
                body = "Please check your internet connection and try again",
                icon = info,
                onDismiss = { setInternetAlert(false) }
            )
        }

        LoginFields(
            state = formState,
            onEmailChanged = onEmailChanged,
            onPasswordChanged = onPasswordChanged,
            onForgotPasswordSelected = onForgotPasswordSelected,
            onClickLogin = onClickLogin
        )

        // All three providers are always visible. The Apple button passes buyUrl, but
        // LoginContent's appleLogin ignores that argument and uses its own appleUrl.
        SocialLoginSection(
            label = getComposePrefOrResString("ONEAPP_LOGINWITH_TEXT", R.string.ONEAPP_LOGINWITH_TEXT, context),
            onGoogleClicked = { googleLogin() },
            onFbLoginClicked = { facebookLogin() },
            onAppleClicked = { appleLogin(buyUrl) },
            isFacebookVisible = true,
            isGoogleVisible = true,
            isAppleVisible = true
        )

        SignUpPrompt(
            onSelect = navigateToCreateAccount
        )
    }
}

/**
 * Entry composable that wires LoginViewModel into the screen. It reads four StateFlows, runs the
 * Facebook login through an activity-result launcher, and either shows the loading view, which
 * also handles navigation after success, or LoginContent.
 */
@Composable
fun LoginRoute(
    modifier: Modifier = Modifier,
    appType: String,
    model: LoginViewModel = hiltViewModel(),
    onSignUpSelected: (Boolean) -> Unit,
    onAppleLogin: (String) -> Unit,
    onLoginSuccess: () -> Unit,
    showReferral: Boolean,
    onBuyUrlLoad: (String) -> Unit
) {
    // Each collectAsState value recomposes this function when its flow emits, so the branches
    // below always see current values.
    val formState by model.formStateFlow.collectAsState()
    val context = LocalContext.current
    val referral by model.referralStateFlow.collectAsState()
    val buyUrl by model.buyUrlStateFlow.collectAsState()
    val connectivityStatus by model.connectionState.collectAsState()

    // remember keeps one CallbackManager across recompositions. The launcher's contract and the
    // registered callback must share this same instance for results to reach onSuccess.
    val callbackManager = remember { CallbackManager.Factory.create() }
    val loginManager = LoginManager.getInstance()
    // The result lambda is empty because the contract is built around callbackManager, and the
    // callback registered below handles the outcome.
    val launcher = rememberLauncherForActivityResult(
        loginManager.createLogInActivityResultContract(callbackManager)
    ) { }
    // Keyed on Unit, the callback is registered once when LoginRoute enters composition and
    // unregistered in onDispose when it leaves. Only onSuccess acts: it hands the access token
    // string to model.onFacebookLogin. Cancel and error do nothing here.
    DisposableEffect(Unit) {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                model.onFacebookLogin(result.accessToken.token)
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })
        onDispose { loginManager.unregisterCallback(callbackManager) }
    }

    // While loading, the whole login UI is replaced by a spinner centred in a full-size Box, so
    // success is only checked here when isLoading is still true.
    if (formState.isLoading) {
        Box(modifier = Modifier.fillMaxSize()) {
            LoadingAnimation(
                modifier = Modifier.align(Alignment.Center),
                loadingColor = MaterialTheme.colorScheme.secondary
            )

            // Runs once, in an effect, so a recomposition of the leaving screen does not navigate
            // again. If showReferral is false and buyUrl is empty, neither callback fires.
            if (formState.success) LaunchedEffect(Unit) {
                // Example: showReferral false and buyUrl "x" calls onBuyUrlLoad("x"); showReferral
                // true calls onLoginSuccess whatever buyUrl holds.
                if (!showReferral) {
                    if (buyUrl.isNotEmpty()) {
                        onBuyUrlLoad(buyUrl)
                    }
                } else {
                    onLoginSuccess()
                }
            }
        }
    } else {
        // Each action lambda calls the matching view-model method. Facebook login launches the
        // contract with the "email" permission, the referral value becomes appleUrl, and sign-up
        // passes showReferral up to the caller.
        LoginContent(
            modifier = modifier,
            state = formState,
            appType = appType,
            onEmailChanged = { model.onEmailChanged(it) },
            onPasswordChanged = { model.onPasswordChanged(it) },
            onClickLogin = { model.onLoginClick() },
            onForgotPasswordSelected = { model.onForgotPassword() },
            googleLogin = { model.launchGoogleSignIn(context) },
            facebookLogin = { launcher.launch(listOf("email")) },
            appleUrl = referral,
            appleLogin = { onAppleLogin(it) },
            onTACCheckChanged = { model.onTACCheckChanged(it) },
            onAcceptTAC = { model.onAcceptTAC() },
            onDeclineTAC = { model.onDeclineTAC() },
            onSignUpSelected = { onSignUpSelected(showReferral) },
            onLoginSuccess = onLoginSuccess,
            buyUrl = buyUrl,
            onBuyUrlLoad = onBuyUrlLoad,
            clearError = { model.clearError() },
            showReferral = showReferral,
            isConnected = connectivityStatus,
            setInternetAlert = { model.setInternetAlert(it) },
            showInternetAlert = formState.showInternetAlert
        )
    }
}

/**
 * Non-loading view. It reacts to success, switches between the TAC screen and the login screen,
 * and draws an error dialog on top.
 */
@Composable
fun LoginContent(
    modifier: Modifier,
    state: FormState,
    appType: String,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onClickLogin: () -> Unit,
    onForgotPasswordSelected: () -> Unit,
    googleLogin: () -> Unit,
    facebookLogin: () -> Unit,
    appleUrl: String,
    appleLogin: (String) -> Unit,
    onTACCheckChanged: (Boolean) -> Unit,
    onAcceptTAC: () -> Unit,
    onDeclineTAC: () -> Unit,
    onSignUpSelected: () -> Unit,
    onLoginSuccess: () -> Unit,
    buyUrl: String?,
    onBuyUrlLoad: (String) -> Unit,
    clearError: () -> Unit,
    showReferral: Boolean,
    isConnected: Boolean,
    setInternetAlert: (Boolean) -> Unit,
    showInternetAlert: Boolean
) {
    // LoginRoute only reaches this branch when isLoading is false. Keyed on Unit, the effect runs
    // once each time success becomes true while this composable is shown.
    if (state.success) LaunchedEffect(Unit) {
        // The null check changes the outcome. With showReferral false and buyUrl null, the else
        // branch runs and onLoginSuccess fires; with showReferral false and buyUrl "", nothing
        // fires.
        if (!showReferral && buyUrl != null) {
            if (buyUrl.isNotEmpty()) {
                onBuyUrlLoad(buyUrl)
            }
        } else {
            onLoginSuccess()
        }
    }

    // The TAC screen replaces the login screen while showTAC is true. Its check, accept and
    // decline actions go through unchanged.
    if (state.showTAC) {
        TACScreen(
            modifier,
            appType,
            state,
            { onTACCheckChanged(it) },
            { onAcceptTAC() },
            { onDeclineTAC() }
        )
    } else {
        // Actions that need a connection show the internet alert when offline
        LoginScreen(
            modifier = modifier,
            appType = appType,
            formState = state,
            onEmailChanged = { onEmailChanged(it) },
            onPasswordChanged = { onPasswordChanged(it) },
            onClickLogin = { if (isConnected) onClickLogin() else setInternetAlert(true) },
            onForgotPasswordSelected = { onForgotPasswordSelected() },
            googleLogin = { if (isConnected) googleLogin() else setInternetAlert(true) },
            facebookLogin = { if (isConnected) facebookLogin() else setInternetAlert(true) },
            appleLogin = { if (isConnected) appleLogin(appleUrl) else setInternetAlert(true) },
            navigateToCreateAccount = onSignUpSelected,
            showInternetAlert = showInternetAlert,
            setInternetAlert = setInternetAlert
        )
    }

    // Drawn after either branch, so the dialog appears over the TAC screen or the login screen.
    // The message becomes the title with an empty body, and the dialog stays until errorMessage is
    // null; dismissing calls clearError.
    state.errorMessage?.let { error ->
        SimpleAlertDialog(
            title = error,
            body = "",
            icon = info,
            onDismiss = clearError
        )
    }
}
