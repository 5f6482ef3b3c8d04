/*
 * Builds the Compose pieces of an account sign-up form: a referral field that expands on tap, a
 * read-only currency picker, email, password and name fields, a password strength meter, and a
 * terms block with tappable links. CreateAccountScreen is the entry point. It collects the view
 * model's flows as state and wires a Facebook login contract to the view model. It then shows
 * either a loading animation or hands all state and callbacks to a CreateAccountScreen overload,
 * whose result it invokes at once. Most of the smaller composables only render values and forward
 * callbacks to their caller; ReferralField keeps its own visibility flag.
 */
package app.createaccount

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.view.autofill.AutofillManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.CheckboxRow
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.LoadingAnimation
import com.melnerio.core_ui.theme.SimpleAlertDialog
import com.melnerio.core_ui.theme.defaultTextField
import com.melnerio.core_ui.theme.getComposePrefOrResString
import app.account.PasswordMeterState as PasswordCondition
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.font.FontWeight
import com.melnerio.core_ui.theme.info

/**
 * Shows a link-coloured text until it is tapped, then a text field with a description under it.
 * The flag lives in a plain remember, so it is lost when the composable leaves composition. A null
 * value is shown as an empty field, and typed text goes straight to onValueChange; the caller owns
 * the text.
 */
@Composable
fun ReferralField(hint: String, value: String?, modifier: Modifier = Modifier, onValueChange: (String) -> Unit) {
    var isFieldVisible by remember { mutableStateOf(false) }
    Column(modifier.padding(top = Constants.defaultSpacing)) {
        if (isFieldVisible) {
            defaultTextField(Modifier.fillMaxWidth(), onValueChange, value = value ?: "", hint = hint)
            Text(
                text = stringResource(R.string.ONEAPP_CA_REFERRAL_DESCRIPTION),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                style = TextStyle(color = MaterialTheme.colorScheme.outline)
            )
        } else {
            Text(
                text = getComposePrefOrResString("ONEAPP_CA_REFERRAL_TEXTBTN", R.string.ONEAPP_CA_REFERRAL_TEXTBTN, LocalContext.current),
                modifier = Modifier.padding(horizontal = 16.dp).clickable { isFieldVisible = true },
                color = Color(0xFF027AC3)
            )
        }
    }
}

/**
 * Screen entry point. It reads every piece of state from the view model and routes navigation
 * through the lambdas it is given.
 */
@Composable
fun CreateAccountScreen(
  model: CreateAccountViewModel = hiltViewModel(),
  appType: String,
  navigateBack: () -> Unit,
  onCurrencyClick: () -> Unit,
  onCancel: () -> Unit,
  openPage: (String) -> Unit,
  openCheckout: (String) -> Unit,
  openSocialPage: (String) -> Unit,
  isFromStart: Boolean
) {
  // Each StateFlow is collected so a new value recomposes the screen. uiState drives the loading
  // branch, the navigation effect and the error dialog.
  val uiState by model.uiState.collectAsState()
  val currencyFlow by model.currencyFlow.collectAsState()
  val scrollState = rememberScrollState()
  val context = LocalContext.current
  val registrationState by model.socialState.collectAsState()
  val checkoutUrl by model.checkoutUrl.collectAsState()
  val accountState by model.accountState.collectAsState()
  // Remembered so the same CallbackManager instance links the launcher contract and the registered
  // callback across recompositions.
  val callbackManager = remember { CallbackManager.Factory.create() }
  val focusManager = LocalFocusManager.current // Get FocusManager
  // Context.getSystemService may return null for AutofillManager; the value is passed on as is.
  val autofillManager = context.getSystemService(AutofillManager::class.java)
  val loginManager = LoginManager.getInstance()
  // Login results reach the callback registered below through the shared callbackManager, which is
  // why this result lambda is empty.
  val launcher = rememberLauncherForActivityResult(loginManager.createLogInActivityResultContract(callbackManager)) {}
  // Keyed on Unit, so the callback is registered once when the screen enters composition and
  // removed when it leaves. Only a successful login reaches the view model, carrying the access
  // token string; cancel and error do nothing.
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

  // While loading, the form is replaced by the animation. If the account is also created,
  // navigation callbacks run from here.
  if (uiState.isLoading) {
    Box(Modifier.fillMaxSize()) {
      // Runs once, in an effect, so a recomposition does not navigate again.
      if (uiState.accountCreated) LaunchedEffect(Unit) {
        // Away from the first screen, a non-empty checkoutUrl goes to openCheckout and a null one
        // to navigateBack; an empty string triggers neither. From the first screen, navigateBack is
        // always called.
        if (!isFromStart) {
          if (checkoutUrl != null) {
            if (checkoutUrl.orEmpty().isNotEmpty()) openCheckout(checkoutUrl.orEmpty())
          } else navigateBack()
        } else {
          navigateBack()
        }
      }
      // The animation stays on screen while the effect above runs its navigation.
      LoadingAnimation(Modifier.align(Alignment.Center), MaterialTheme.colorScheme.secondary)
    }
  } else {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
      // The form itself: fields, password rules, referral, currency, terms, the create button,
      // the social sign-ups and cancel. The checkout (checkoutUrl) opens once the account exists.
      CreateAccountScreen(
        isFromStart = isFromStart,
        checkoutUrl = rememberUpdatedState(checkoutUrl),
        openCheckout = openCheckout,
        onBack = navigateBack,
        focusManager = focusManager,
        scrollState = scrollState,
        formState = rememberUpdatedState(uiState),
        headerText = appType,
        viewModel = model,
        appContext = context,
        onCurrencyClick = onCurrencyClick,
        isConnected = rememberUpdatedState(accountState),
        openPage = openPage,
        autofillManager = autofillManager,
        socialLauncher = launcher,
        openSocialPage = openSocialPage,
        socialState = rememberUpdatedState(registrationState),
        onCancel = onCancel,
        currencyFlow = rememberUpdatedState(currencyFlow)
      )()
    }
  }
  // Placed after both branches, so the dialog can appear over the loading animation or over the
  // form. It shows whenever errorMessage is non-null, so dismissing it has to clear the message
  // through the view model.
  uiState.errorMessage?.let {
    SimpleAlertDialog(it, "", info, onDismiss = { model.clearErrorMessage() })
  }
}


/**
 * Shows the chosen currency as the hint of a disabled field, falling back to a resource hint when
 * value is empty. The field's own value is always empty and its change handler does nothing, so
 * the only callback with an effect is onClick, which calls navigateToCurrency.
 */
@Composable
fun CurrencyField(navigateToCurrency: () -> Unit, value: String) {
  Column(Modifier.padding(top = Constants.defaultSpacing)) {
    defaultTextField(
      modifier = Modifier.fillMaxWidth(),
      onValueChange = remember { {} },
      onClick = navigateToCurrency,
      value = "",
      enabled = false,
      hint = value.ifEmpty { stringResource(R.string.currency_hint) },
      trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
    )
    Text(
      text = getComposePrefOrResString("ONEAPP_CA_CURRENCYDESCRIPTION", R.string.ONEAPP_CA_CURRENCYDESCRIPTION, LocalContext.current),
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
      style = TextStyle(color = MaterialTheme.colorScheme.outline, fontSize = 16.sp, lineHeight = 24.sp)
    )
  }
}
/**
 * Lays out the email field and, unless enablePasswordTypePref is true, the password field, spaced
 * by Constants.defaultSpacing.
 */
@Composable
fun EmailPasswordFields(
  modifier: Modifier = Modifier,
  email: String,
  password: String,
  onPasswordChange: (String) -> Unit,
  onEmailChange: (String) -> Unit,
  emailErrorMessage: String?,
  onEvent: (String) -> Unit,
  emailFieldError: Boolean,
  passwordFieldError: Boolean,
  enabled: Boolean,
  enablePasswordTypePref: Boolean
) {
  Column(
    modifier = modifier.padding(top = 36.dp),
    verticalArrangement = Arrangement.spacedBy(Constants.defaultSpacing, Alignment.Top)
  ) {
    defaultTextField(
      modifier = Modifier.fillMaxWidth().emailAutofill(onEmailChange),
      onValueChange = onEmailChange,
      value = email,
      isError = emailFieldError,
      hint = getComposePrefOrResString("ONEAPP_LOGIN_EMAIL_HINT", com.melnerio.core_ui.R.string.ONEAPP_LOGIN_EMAIL_HINT, LocalContext.current),
      keyboardType = KeyboardType.Email
    )
    // When enablePasswordTypePref is true no password field is drawn, so onPasswordChange is never
    // called from here.
    if (!enablePasswordTypePref) {
      defaultTextField(
        modifier = Modifier.fillMaxWidth().passwordAutofill(onPasswordChange),
        onValueChange = onPasswordChange,
        value = password,
        isError = passwordFieldError,
        isPassword = true,
        hint = getComposePrefOrResString(
          "ONEAPP_LOGIN_PASSWORD_HINT",
          R.string.ONEAPP_LOGIN_PASSWORD_HINT,
          LocalContext.current
        )
      )
    }
  }
}

/**
 * Two name fields with word capitalisation on the keyboard; each error flag marks only its own
 * field.
 */
@Composable
fun NameFields(
  modifier: Modifier = Modifier,
  firstName: String,
  lastName: String,
  onFirstNameChange: (String) -> Unit,
  onLastNameChange: (String) -> Unit,
  firstNameFieldError: Boolean,
  lastNameFieldError: Boolean
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
  ) {
    defaultTextField(modifier = Modifier.fillMaxWidth(), onValueChange = onFirstNameChange, value = firstName, isError = firstNameFieldError, hint = getComposePrefOrResString("ONEAPP_CA_FIRSTNAME_HINT", com.melnerio.core_ui.R.string.ONEAPP_CA_FIRSTNAME_HINT, LocalContext.current), keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words), keyboardType = KeyboardType.Text)
    defaultTextField(modifier = Modifier.fillMaxWidth(), onValueChange = onLastNameChange, value = lastName, isError = lastNameFieldError, hint = getComposePrefOrResString("ONEAPP_CA_LASTNAME_HINT", com.melnerio.core_ui.R.string.ONEAPP_CA_LASTNAME_HINT, LocalContext.current), keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words), keyboardType = KeyboardType.Text)
  }
}

/**
 * Draws one bar per condition and fills the first passwordStrength bars. Under the bars go a
 * strength label and one row per condition, marked with a check or a cross.
 */
@Composable
fun PasswordStrengthMeter(
  modifier: Modifier = Modifier,
  passwordMeterState: List<PasswordCondition>,
  passwordStrength: Int,
  password: String
) {
  val msgContext = LocalContext.current
  val colorGreen = Color(0xFF56CE14)
  val colorOrange = Color(0xFFFF9F55)
  val emptyBarColor = MaterialTheme.colorScheme.surface
  // A strength of 0 or 1 uses the error colour, a strength equal to the condition count uses
  // green, and anything else uses orange. With four conditions: 1 gives the error colour, 3 gives
  // orange, 4 gives green.
  val filledBarColor = if (passwordStrength <= 1) MaterialTheme.colorScheme.error else if (passwordStrength == passwordMeterState.size) colorGreen else colorOrange
  val neutralColor = MaterialTheme.colorScheme.outlineVariant
  // Unmet conditions stay neutral while the password is empty and turn to the error colour once
  // something is typed; met conditions always use outlineVariant.
  val conditionColor = if (password.isNotEmpty()) MaterialTheme.colorScheme.error else neutralColor
  // The branch order matters: an empty password is checked first, so it shows the "no password"
  // text whatever the strength is. A strength above the number of conditions falls through to the
  // weak message, as does a password meeting no condition.
  val strengthMessage = when {
    password.isEmpty() -> getComposePrefOrResString("ONEAPP_CA_NOPASSWORD", com.melnerio.core_ui.R.string.ONEAPP_CA_NOPASSWORD,msgContext)
    // With four conditions, 0 to 2 is weak, 3 is good and 4 is strong. This range is tested before
    // the size checks, so with two conditions a strength of 2 still shows the weak text.
    passwordStrength in 0..2 -> getComposePrefOrResString("ONEAPP_CA_PASSWORD_SCORE_WEEK", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSWORD_SCORE_WEEK,msgContext)
    passwordStrength < passwordMeterState.size -> getComposePrefOrResString("ONEAPP_CA_PASSWORD_SCORE_GOOD", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSWORD_SCORE_GOOD,msgContext)
    passwordStrength == passwordMeterState.size -> getComposePrefOrResString("ONEAPP_CA_PASSWORD_SCORE_STRONG", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSWORD_SCORE_STRONG,msgContext)
    else -> getComposePrefOrResString("ONEAPP_CA_PASSWORD_SCORE_WEEK", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSWORD_SCORE_WEEK,msgContext)
  }
  Column(verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top), horizontalAlignment = Alignment.Start) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)) {
      // Only the index is used: bar i is filled when i < passwordStrength, so a strength of 2
      // fills bars 0 and 1. Each colour change animates over 200 ms.
      passwordMeterState.forEachIndexed { index, _ ->
        val barColor by animateColorAsState(if (index < passwordStrength) filledBarColor else emptyBarColor, tween(200))
        Box(Modifier.weight(1f).background(barColor, RoundedCornerShape(2.dp)).height(4.dp).weight(1f))
      }
    }
    Row {
      Spacer(Modifier.weight(1f))
      Text(text = strengthMessage, color = MaterialTheme.colorScheme.outlineVariant, fontWeight = FontWeight.Medium, fontSize = 16.sp, lineHeight = 24.sp)
    }

    // Rows follow the list order. A description outside the four known keys gets an empty label
    // but still shows its icon.
    passwordMeterState.forEach {
      Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
        Icon(if (it.isValid) Icons.Filled.Check else Icons.Filled.Close, "", tint = if (it.isValid) MaterialTheme.colorScheme.outlineVariant else conditionColor)
        Text(
          text = when (it.description) {
            "MIN_CHARACTERS" -> getComposePrefOrResString("ONEAPP_CA_PASSCONDITION1", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSCONDITION1,LocalContext.current)
            "UPPERCASE_AND_LOWERCASE_LETTER" -> getComposePrefOrResString("ONEAPP_CA_PASSCONDITION2", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSCONDITION2,LocalContext.current)
            "NUMBER" -> getComposePrefOrResString("ONEAPP_CA_PASSCONDITION3", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSCONDITION3,LocalContext.current)
            "SPECIAL_CHARACTER" -> getComposePrefOrResString("ONEAPP_CA_PASSCONDITION4", com.melnerio.core_ui.R.string.ONEAPP_CA_PASSCONDITION4,LocalContext.current)
            else -> ""
          },
          color = if (it.isValid) MaterialTheme.colorScheme.outlineVariant else conditionColor,
          fontWeight = FontWeight.Normal,
          fontSize = 16.sp,
          lineHeight = 24.sp
        )
      }
    }
  }
}

/**
 * Stacks a newsletter checkbox and a terms checkbox whose label holds the terms and privacy links,
 * then an error banner when errorState is true. Each link calls back with the URL given here.
 */
@Composable
fun TermsSection(
  modifier: Modifier = Modifier,
  termsUrl: String,
  privacyUrl: String,
  onTermsClick: (String) -> Unit,
  onPrivacyClick: (String) -> Unit,
  isTermsChecked: Boolean,
  isNewsletterChecked: Boolean,
  onTermsCheckedChange: () -> Unit,
  onNewsLetterCheckedChange: () -> Unit,
  errorState: Boolean
) {
  Column(modifier = modifier.padding(top = 36.dp)) {
    CheckboxRow(Modifier, isNewsletterChecked, onNewsLetterCheckedChange) {
      Text(text = getComposePrefOrResString("ONEAPP_CA_NEWSLETTER", com.melnerio.core_ui.R.string.ONEAPP_CA_SUBSCRIBENEWS, LocalContext.current))
    }
    CheckboxRow(Modifier, isTermsChecked, onTermsCheckedChange) {
      // errorState is passed as TermsCheckbox's checked argument, where it only picks the text
      // colour; the box itself follows isTermsChecked on CheckboxRow.
      TermsCheckbox({ onTermsClick(termsUrl) }, { onPrivacyClick(privacyUrl) }, termsUrl, privacyUrl, errorState)
    }
    if (errorState) {
      TermsErrorText(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp))
    }
  }
}

/**
 * A full-width banner on the error container colour holding the terms error text with 12 dp
 * padding.
 */
@Composable
fun TermsErrorText(modifier: Modifier) {
  Box(modifier = modifier.background(MaterialTheme.colorScheme.errorContainer).fillMaxWidth()) {
    Text(text = getComposePrefOrResString("ONEAPP_CA_TERMSCONDITIONS_ERROR", com.melnerio.core_ui.R.string.ONEAPP_CA_TERMSCONDITIONS_ERROR, LocalContext.current), modifier = Modifier.padding(12.dp), color = MaterialTheme.colorScheme.error)
  }
}

/**
 * Builds one annotated string in four parts: the agree text, the terms link, the "and the" text
 * and the privacy link. Each link span is tagged with its URL, and a tap offset is mapped back to
 * a tag.
 */
@Composable
fun TermsCheckbox(
  onTermsClick: () -> Unit,
  onPrivacyClick: () -> Unit,
  termsUrl: String,
  privacyUrl: String,
  checked: Boolean
) {
  val annotatedText = buildAnnotatedString {
    append(getComposePrefOrResString("ONEAPP_I_AGREE_WITH", com.melnerio.core_ui.R.string.ONEAPP_I_AGREE_WITH, LocalContext.current))
    append(" ")
    // The annotation spans exactly the styled text up to pop(), so only taps on the link words
    // match the terms tag.
    pushStringAnnotation(tag = "terms", annotation = termsUrl)
    withStyle(style = SpanStyle(color = Color(0xFF027AC3))) {
      append(getComposePrefOrResString("ONEAPP_TERMS_AND_CONDITIONS", com.melnerio.core_ui.R.string.ONEAPP_TERMS_AND_CONDITIONS, LocalContext.current))
    }
    pop()
    // The spaces are appended after pop(), outside any annotation, so tapping a space fires no
    // callback.
    append(" ")
    append(getComposePrefOrResString("ONEAPP_AND_THE", com.melnerio.core_ui.R.string.ONEAPP_AND_THE, LocalContext.current))
    append(" ")
    pushStringAnnotation(tag = "privacy", annotation = privacyUrl)
    withStyle(style = SpanStyle(color = Color(0xFF027AC3))) {
      append(getComposePrefOrResString("ONEAPP_PRIVACY_POLICY", com.melnerio.core_ui.R.string.ONEAPP_PRIVACY_POLICY, LocalContext.current))
    }
    pop()
  }
  ClickableText(
    text = annotatedText,
    style = TextStyle(color = if (checked) MaterialTheme.colorScheme.error else Color(0xFF555555), fontSize = 16.sp),
    onClick = { offset ->
      annotatedText.getStringAnnotations("terms", offset, offset).firstOrNull()?.let { onTermsClick() }
      annotatedText.getStringAnnotations("privacy", offset, offset).firstOrNull()?.let { onPrivacyClick() }
    }
  )
}
