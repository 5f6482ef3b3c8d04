/*
 * Builds the Compose screens that start eSIM activation on the device and show manual setup steps
 * as a fallback. InstallationDetailsScreen reads state flows from the Hilt-provided view model and
 * registers a launcher for the platform eSIM activation intent. It hands both to
 * InstallationDetailsContent, and the activity's result goes back to the view model as success or
 * failure. Nullable state fields become empty strings, then pass down through the collapsible
 * OsInstructionsCard into InstallationInstructions. OsSelector sends taps back up through
 * onOsSelected to the view model, so every iOS-versus-other text switch follows the view model's
 * selectedOs. The JvmName annotation lets Java callers reach these top-level functions on a class
 * named InstallationScreens.
 */
@file:JvmName("InstallationScreens")

package product.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.euicc.EuiccManager
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.ErrorBanner
import com.melnerio.core_ui.theme.SuccessMessage
import com.melnerio.core_ui.theme.defaultTextField
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import app.esim.InstallationDetailsState
import topup.sim.InstallationStatus

/**
 * Screen entry point. It wires the view model's flows and the activation launcher into the
 * stateless InstallationDetailsContent, so the content stays previewable with a plain
 * InstallationDetailsState and a Context.
 */
@Composable
fun InstallationDetailsScreen(
    onBack: () -> Unit,
    model: InstallationDetailsViewModel = hiltViewModel()
) {
    // Intercepts the system back gesture while this screen is composed and routes it to onBack
    // instead of the default activity back handling.
    BackHandler(onBack = onBack)
    // collectAsState recomposes the screen each time uiStateFlow emits, so status banners and
    // instruction fields update without extra wiring.
    val uiState by model.uiStateFlow.collectAsState()
    // Drives whether the install button is enabled. Until this flow reports true, the user can
    // only follow the manual instructions.
    val isESim by model.isESimCompatible.collectAsState()
    val context = LocalContext.current

    // eSIM Activation Intent
    val simInstallIntent = Intent(EuiccManager.ACTION_START_EUICC_ACTIVATION).apply {
        // The intent opens the platform's eSIM activation flow. This extra asks that flow not to
        // open its own QR scanner.
        putExtra(EuiccManager.EXTRA_USE_QR_SCANNER, false)
    }
    // The launcher must be registered during composition, so it is created here instead of inside
    // onInstall. RESULT_OK marks the installation done; a cancelled or failed activation marks it
    // failed.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        model.setInstallationStatus(result.resultCode == Activity.RESULT_OK)
    }

    // onInstall only launches the intent; the outcome arrives later through the launcher callback,
    // not as a return value here.
    InstallationDetailsContent(
        uiState = uiState,
        onInstall = {
            launcher.launch(simInstallIntent)
        },
        onOsSelected = { os -> model.selectOs(os) },
        isESim = isESim,
        context = context
    )
}

/**
 * Stateless body of the screen. The install button and status banner come first, followed by the
 * collapsible manual instructions. All behaviour is delegated through the onInstall and
 * onOsSelected callbacks.
 */
@Composable
fun InstallationDetailsContent(
    uiState: InstallationDetailsState,
    modifier: Modifier = Modifier,
    onInstall: () -> Unit = {},
    onOsSelected: (String) -> Unit = {},
    isESim: Boolean = false,
    context: Context
) {

    // Each nullable field is defaulted to an empty string so the child composables can take
    // non-null String parameters. For example, a null qrCode becomes "" and makes
    // InstallationInstructions fall back to qrCodeUrl.
    var qrCodeUrl = uiState.qrCodeUrl ?: ""
    var qrCode = uiState.qrCode ?: ""
    var apn = uiState.apn ?: ""
    var smDpAddress = uiState.smDpAddress ?: ""
    var manualApn = uiState.manualApn ?: ""
    var activationCode = uiState.activationCode ?: ""
    // Passed through unchanged. Children compare it with the literal "iOS", so any other value,
    // including "Android", selects the non-iOS texts.
    var selectedOs = uiState.selectedOs

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        // The install button is enabled only when the view model reports eSIM support. Its text
        // argument is left empty, and the label (the install-eSIM header) comes from the content
        // slot instead.
        DefaultButton(
            text = "",
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            enabled = isESim,
            onClick = onInstall
        ) {
            // EsimInstallHeader(context) returns a composable function, and the trailing ()
            // invokes it inside the button's content slot.
            EsimInstallHeader(context)()
        }
        // The activation's result: an installed eSIM (or one the server reports active) shows as
        // installed, a failed activation or SIM request shows the failure.
        if (uiState.installed || uiState.simStatus == InstallationStatus.ACTIVE) {
            SuccessMessage()
        } else if (uiState.showInstallationFailed) {
            // The failure banner appears only when no success was reported, because the installed
            // check above takes precedence even if showInstallationFailed is also true.
            ErrorBanner(Modifier) {
                // The message is looked up through getComposePrefOrResString with its key and the
                // matching string resource.
                Text(getComposePrefOrResString("ONEAPP_GENERAL_ERROR_MESSAGE", R.string.ONEAPP_GENERAL_ERROR_MESSAGE, context), Modifier.padding(16.dp))
            }
        }
        // Receives only plain strings and the OS callback, not the whole state object, so the card
        // recomposes from these values alone.
        OsInstructionsCard(
            context = context,
            qrCodeUrl = qrCodeUrl,
            qrCode = qrCode,
            apn = apn,
            manualApn = manualApn,
            smDpAddress = smDpAddress,
            activationCode = activationCode,
            selectedOs = selectedOs,
            onOsSelected = onOsSelected
        )
    }
}

/**
 * Long manual setup guide, made scrollable by verticalScroll. The sections run in this order: QR
 * code, optional manual APN, warnings, OS switch, SM-DP+ address and activation code, then data
 * settings. Several texts depend on whether selectedOs equals "iOS".
 */
@Composable
fun InstallationInstructions(
    modifier: Modifier = Modifier,
    qrCodeUrl: String,
    qrCode: String,
    apn: String,
    manualApn: String,
    smDpAddress: String,
    context: Context,
    activationCode: String,
    selectedOs: String,
    onOsSelected: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .verticalScroll(rememberScrollState())
    ) {

        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_SCAN_QR_CODE_SEE_INSTRUCTIONS",
                R.string.ONEAPP_TRAVEL_SIM_SCAN_QR_CODE_SEE_INSTRUCTIONS,
                context
            ),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )

        // QR Code: embedded base64 image if present, otherwise loaded from its URL
        if (qrCode.isNotEmpty()) {
            // Strips a data-URI prefix such as "data:image/png;base64,". When the delimiter is
            // absent, substringAfter returns the whole string, so raw base64 works too.
            val base64String = qrCode.substringAfter("base64,")
            // Base64.decode throws IllegalArgumentException on malformed input, and that exception
            // surfaces during composition.
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            // Coil accepts the raw byte array as image data. crossfade(100) fades the QR code in
            // over 100 milliseconds.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(decodedBytes)
                .crossfade(100)
                .build()
            AsyncImage(
                model = request,
                contentDescription = "QR Code",
                modifier = Modifier
                    .size(290.dp)
                    .padding(top = 24.dp)
                    .background(Color.White),
                contentScale = ContentScale.Fit
            )
        } else {
            // Used when qrCode is empty; Coil loads the image from the URL string instead.
            AsyncImage(
                model = qrCodeUrl,
                contentDescription = "QR Code",
                modifier = Modifier
                    .size(290.dp)
                    .padding(top = 24.dp)
                    .background(Color.White),
                contentScale = ContentScale.Fit
            )
        }

        // APN has to be set by hand
        if (manualApn.isNotEmpty() && manualApn == "manual") {
            // Shown only when manualApn is exactly "manual". The same APN block appears again
            // further down under the data settings section.
            Text(
                text = getComposePrefOrResString(
                    "ONEAPP_MANUALLY_SET_APN",
                    R.string.ONEAPP_MANUALLY_SET_APN,
                    context
                ),
                modifier = modifier.padding(top = 24.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )
            // The copy action uses the apn captured here rather than the label argument
            // ManualApnButton passes back; both hold the same value.
            ManualApnButton(
                label = apn,
                onClick = { copyToClipboard(context, apn) }
            )
        }


        Spacer(modifier = modifier.height(24.dp))

        // Warning header. The icon has a null contentDescription, so accessibility services read
        // only the text beside it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.exclamation_triangle),
                contentDescription = null,
                tint = Color(0xFFA28925)
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = getComposePrefOrResString(
                    "ONEAPP_TRAVEL_SIM_PLEASE_NOTE",
                    R.string.ONEAPP_TRAVEL_SIM_PLEASE_NOTE,
                    context
                ),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700
            )
        }

        // Three fixed notes follow the warning header. They read the same for every OS and differ
        // only in top padding and weight.
        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_ORDER_STABLE_CONNECTION",
                R.string.ONEAPP_TRAVEL_SIM_ORDER_STABLE_CONNECTION,
                context
            ),
            modifier = modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400
        )

        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_ORDER_INTERRUPT_INSTALLATION",
                R.string.ONEAPP_TRAVEL_SIM_ORDER_INTERRUPT_INSTALLATION,
                context
            ),
            modifier = modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400
        )

        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_ORDER_INSTALL_ONCE",
                R.string.ONEAPP_TRAVEL_SIM_ORDER_INSTALL_ONCE,
                context
            ),
            modifier = modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )

        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_ORDER_INSTALL_AGAIN",
                R.string.ONEAPP_TRAVEL_SIM_ORDER_INSTALL_AGAIN,
                context
            ),
            modifier = modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )


        Spacer(modifier = modifier.height(40.dp))

        // Taps call onOsSelected, which goes up to the view model. The new selectedOs then flows
        // back down and changes the iOS-dependent texts in this column.
        OsSelector(
            selectedOs = selectedOs, onOsSelected = onOsSelected)



        Spacer(modifier = modifier.height(16.dp))

        // Its heading is shown for every OS; only its body text switches on selectedOs.
        IosInstallHint(selectedOs = selectedOs)

        // SM-DP+ address, copied to the clipboard on tap
        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_SM_DP_ADDRESS",
                R.string.ONEAPP_TRAVEL_SIM_SM_DP_ADDRESS,
                context
            ),
            modifier = modifier.padding(top = 24.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )
        // Read-only field showing the SM-DP+ address, with a share icon that copies the value to
        // the clipboard.
        ManualApnButton(
            label = smDpAddress,
            onClick = { copyToClipboard(context, smDpAddress) }
        )

        // Activation code, copied to the clipboard on tap
        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_ACTIVATION_CODE",
                R.string.ONEAPP_TRAVEL_SIM_ACTIVATION_CODE,
                context
            ),
            modifier = modifier.padding(top = 24.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )
        // Same read-only copy field as above, this time for the activation code.
        ManualApnButton(
            label = activationCode,
            onClick = { copyToClipboard(context, activationCode) }
        )

        Spacer(modifier = modifier.height(40.dp))

        // Section with a heading and an OS-dependent first step; it reads its own Context from
        // LocalContext.
        UpdateDataSettingsSection(selectedOs = selectedOs)

        // iOS users get the find-APN text; any other OS gets the enter-APN-if-available text.
        Text(
            text = if (selectedOs == "iOS") getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_FIND_APN",
                R.string.ONEAPP_TRAVEL_SIM_FIND_APN,
                context
            ) else getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_ENTER_APN_AVAILABLE",
                R.string.ONEAPP_TRAVEL_SIM_ENTER_APN_AVAILABLE,
                context
            ),
            modifier = modifier.padding(top = 20.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp
            )
        )

        // Repeats the manual APN field under the data settings section, with the same exact-match
        // condition as the first block.
        if (manualApn.isNotEmpty() && manualApn == "manual") {
            Text(
                text = getComposePrefOrResString(
                    "ONEAPP_TRAVEL_SIM_APN",
                    R.string.ONEAPP_TRAVEL_SIM_APN,
                    context
                ),
                modifier = modifier.padding(top = 20.dp),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 24.sp
                )
            )
            ManualApnButton(
                label = apn,
                onClick = { copyToClipboard(context, apn) }
            )
        }

        // Closing step. iOS gets the leave-everything-blank text, and every other OS gets the
        // tap-to-save text.
        Text(
            text = if (selectedOs == "iOS") getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_LEAVE_EVERYTHING_BLANK",
                R.string.ONEAPP_TRAVEL_SIM_LEAVE_EVERYTHING_BLANK,
                context
            ) else getComposePrefOrResString(
                "ONEAPP_TAP_TO_SAVE",
                R.string.ONEAPP_TAP_TO_SAVE,
                context
            ),
            modifier = modifier.padding(top = 20.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp
            )
        )
    }
}

/**
 * Collapsible wrapper: a tappable header row toggles whether InstallationInstructions takes any
 * height.
 */
@Composable
fun OsInstructionsCard(
    modifier: Modifier = Modifier,
    context: Context,
    qrCodeUrl: String,
    qrCode: String,
    apn: String,
    manualApn: String,
    smDpAddress: String,
    activationCode: String,
    selectedOs: String,
    onOsSelected: (String) -> Unit,
) {
    // remember keeps the expanded flag across recompositions only. When the card leaves
    // composition, it starts collapsed again.
    val expanded = remember { mutableStateOf(false) }

    // Collapsed content takes no height
    val contentModifier = if (expanded.value) modifier.fillMaxWidth() else modifier.height(0.dp)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Modifier order matters: the background is drawn first, then the padding, so the 8 dp
        // padding sits inside the rounded background. The clickable comes last, so the tap area is
        // the padded inner region.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(4.dp))
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                .clickable { expanded.value = !expanded.value },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 5 against the spacer's weight 1 gives the text five sixths of the width left
            // after the unweighted icon.
            Text(
                text = getComposePrefOrResString(
                    "ONEAPP_FOLLOW_INSTRUCTIONS_MANUALLY",
                    R.string.ONEAPP_FOLLOW_INSTRUCTIONS_MANUALLY, context
                ),
                modifier = Modifier.weight(5f),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                )
            )

            Spacer(modifier = Modifier.weight(1f))

            Icon(
                imageVector = if (!expanded.value) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
                contentDescription = null
            )
        }

        // InstallationInstructions stays composed while collapsed and is only squeezed to zero
        // height, so its QR image work still runs. animateContentSize animates the height change
        // on each toggle.
        Surface(modifier = contentModifier.animateContentSize()) {
            InstallationInstructions(
                qrCodeUrl = qrCodeUrl,
                qrCode = qrCode,
                apn = apn,
                manualApn = manualApn,
                smDpAddress = smDpAddress,
                context = context,
                activationCode = activationCode,
                selectedOs = selectedOs,
                onOsSelected = onOsSelected
            )
        }
    }
}

/**
 * Read-only text field with a share icon. Tapping the icon passes the displayed label to onClick,
 * and the callers here use that tap to copy the value.
 */
@Composable
fun ManualApnButton(
    label: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // enabled = false together with the empty onValueChange makes the field display-only, so label
    // can never be edited.
    defaultTextField(
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .height(48.dp),
        onValueChange = {},
        value = label,
        enabled = false,
        trailingIcon = {
            IconButton(onClick = { onClick(label) }) {
                Icon(imageVector = Icons.Filled.Share, contentDescription = null)
            }
        }
    )
}

// OS selector with one button per platform
@Composable
fun OsSelector(
    selectedOs: String,
    modifier: Modifier = Modifier,
    onOsSelected: (String) -> Unit
) {
    // The order of this list sets the button order, with iOS on the left. Each entry is also the
    // exact string sent to onOsSelected.
    val osOptions = listOf("iOS", "Android")

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each button gets weight 1 so both share the row equally. The selected one is filled with
        // the secondary color, while unselected ones are transparent with secondary-colored text.
        // If selectedOs matches neither entry, no button looks selected.
        osOptions.forEach { os ->
            val containerColor = if (os == selectedOs) MaterialTheme.colorScheme.secondary else Color.Transparent
            val contentColor = if (os == selectedOs) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.secondary
            }
            Button(
                onClick = { onOsSelected(os) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                    contentColor = contentColor
                )
            ) {
                // The color is set on Text as well as in the button colors, so the label follows
                // the selected or unselected color directly.
                Text(
                    text = os,
                    color = contentColor
                )
            }
        }
    }
}

/**
 * Two-part hint. The heading is always shown, while the body switches between iOS settings steps
 * and a generic follow-step text.
 */
@Composable
fun IosInstallHint(
    selectedOs: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    Column(modifier = modifier.fillMaxWidth()) {

        selectedOs == "iOS"

        // Rendered for every value of selectedOs, including "Android".
        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS_OPTION_2",
                R.string.ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS_OPTION_2,
                context
            ),
            modifier = modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )

        // Exact comparison with "iOS"; any other value, empty included, gets the follow-step text.
        Text(
            text = if (selectedOs == "iOS") getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_IOS_OPTION_2_SETTINGS",
                R.string.ONEAPP_TRAVEL_SIM_IOS_OPTION_2_SETTINGS,
                context
            ) else getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_FOLLOW_STEP",
                R.string.ONEAPP_TRAVEL_SIM_FOLLOW_STEP,
                context
            ),
            modifier = modifier.padding(top = 12.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp
            )
        )

    }
}

// Function to copy text to clipboard
fun copyToClipboard(context: Context, textCopied: String) {
    // The system service is cast to ClipboardManager, and the clip is placed as the primary clip,
    // replacing whatever was copied before.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The empty string is passed as the clip label.
    val clip = ClipData.newPlainText("", textCopied)  // Label is optional
    clipboard.setPrimaryClip(clip)

    // Show a toast to confirm the copy on API 32 and below
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        // From API 33 the platform shows its own copy confirmation, so this toast is limited to
        // older versions to avoid a duplicate message.
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Heading plus the first data-settings step. iOS users see the update-data-settings text; every
 * other OS is sent to the SIMs settings text.
 */
@Composable
fun UpdateDataSettingsSection(
    selectedOs: String,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current

    Column(
        modifier = modifier
    ) {

        Spacer(modifier = modifier.height(16.dp))

        Text(
            text = getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS",
                R.string.ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS,
                context
            ),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )

        // Same "iOS" exact-match rule as the other sections, so these texts switch together when
        // the user changes OS.
        Text(
            text = if (selectedOs == "iOS") getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS_1",
                R.string.ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS_1,
                context
            ) else getComposePrefOrResString(
                "ONEAPP_TRAVEL_SIM_GO_TO_SIMS",
                R.string.ONEAPP_TRAVEL_SIM_GO_TO_SIMS,
                context
            ),
            modifier = modifier.padding(top = 12.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp
            )
        )

    }
}
