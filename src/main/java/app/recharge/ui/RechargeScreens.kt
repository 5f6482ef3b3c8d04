/*
 * Builds the Compose screens for buying a mobile recharge or gift card: operator and sub-operator
 * grids, extra operator fields, bundle or manual amount entry, and bottom sheets for purchase
 * notifications and terms. RechargeForm ties these together in one LazyColumn, in this order:
 * country, operators, optional sub-operators, one input per supplier field, then the amount
 * section, with a continue button drawn over the bottom. Selections, bundles and validity flags
 * come in as parameters, and every user action goes back out through callbacks. The only state
 * kept locally is the typed text and expand flags in PurchaseNotificationForm and the field text
 * in SupplierOperatorFieldInput. The grids take their cell widths from the screen width minus a 24
 * dp gap and lay cells out two per row.
 */
package app.recharge.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.Notifications
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.RechargeBundleType
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.*
import app.recharge.OperatorBadge
import app.recharge.OperatorGroup
import app.recharge.RechargeBundle
import app.recharge.SubOperator
import app.recharge.TermsAndConditions
import kotlinx.coroutines.CoroutineScope

// ---------------------------------------------------------------------------
// Small UI helpers
// ---------------------------------------------------------------------------

/** Outlined, clickable card showing [text]. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
) {
    // Border, fixed 107 dp height and clickable are chained onto the caller's modifier, so a width
    // or weight given by the caller still applies. The whole card area runs onClick;
    // SubOperatorList uses this as the reset card.
    Card(
        modifier = modifier
            .border(1.dp, MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(4.dp))
            .height(107.dp)
            .clickable { onClick() }
            .padding(0.dp),
        shape    = RoundedCornerShape(8.dp),
        colors   = CardColors(
            containerColor         = MaterialTheme.colorScheme.background,
            contentColor           = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
            disabledContentColor   = MaterialTheme.colorScheme.onSurface,
        ),
    ) {
        // The Box fills the card so the label sits centred both ways inside the 107 dp height.
        Box(
            modifier         = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = text)
        }
    }
}

// ---------------------------------------------------------------------------
// RechargeAmountSection
// ---------------------------------------------------------------------------

/**
 * Amount entry section: a label, the amount field and, below it, either the
 * amount that will be sent or the accepted range.
 *
 * @param sentAmount  When not empty, shown as the amount that will be sent.
 * @param rules       Accepted amounts; first and last are shown as the range.
 */
@Composable
fun RechargeAmountSection(
    amount: String,
    title: String,
    prefix: String,
    modifier: Modifier = Modifier,
    sentAmount: String?,
    showTrailingIcon: Boolean,
    rules: List<Number>,
    onValueChange: (String) -> Unit,
    enableEditing: Boolean,
) {
    // The edit icon is built only when showTrailingIcon is true; otherwise null is passed and the
    // field has no trailing icon. RechargeForm always passes false.
    val trailingIcon: (@Composable () -> Unit)? = if (showTrailingIcon) {
        { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) }
    } else {
        null
    }

    Column(modifier = modifier) {
        // The section heading is looked up by key with a string resource as fallback argument,
        // like every other label in these screens.
        Text(
            text  = getComposePrefOrResString("ONEAPP_AMOUNT_TO_RECHARGE_LABEL", R.string.ONEAPP_AMOUNT_TO_RECHARGE_LABEL, LocalContext.current),
            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The typed text is not stored here; each edit is only forwarded to onValueChange and the
        // field shows the amount parameter, so the caller must pass the new value back for the
        // edit to appear. Editing is off when enableEditing is false.
        defaultTextField(
            modifier      = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.tertiaryContainer, RoundedCornerShape(0.dp)),
            onValueChange = { newAmount -> onValueChange(newAmount) },
            value         = amount,
            enabled       = enableEditing,
            keyboardType  = KeyboardType.Number,
            trailingIcon  = trailingIcon,
            leadingIcon   = { Text(text = title) },
        )

        // Three cases: a non-empty sentAmount shows the sent line; an empty sentAmount with no
        // rules shows nothing; otherwise the range is shown. The else branch therefore always has
        // at least one rule, so rules.first() and rules.last() cannot throw on an empty list.
        if (!sentAmount.isNullOrEmpty() || rules.isEmpty()) {
            if (!sentAmount.isNullOrEmpty()) {
                // sentAmount is the only format argument. The range branch below passes two: with
                // prefix "$" and rules [5, 20, 50] they are "$5" and "$50", and with a single rule
                // [10] both become "$10".
                Text(
                    text     = String.format(
                        getComposePrefOrResString("ONEAPP_AMOUNT_WILL_BE_SENT_LABEL", R.string.ONEAPP_AMOUNT_WILL_BE_SENT_LABEL, LocalContext.current),
                        sentAmount,
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    style    = TextStyle(
                        color      = MaterialTheme.colorScheme.outline,
                        fontSize   = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp,
                    ),
                )
            }
        } else {
            // Show the acceptable range when no specific sent-amount is known yet.
            Text(
                text     = String.format(
                    getComposePrefOrResString("ONEAPP_AMOUNT_TO_RECHARGE_RULE", R.string.ONEAPP_AMOUNT_TO_RECHARGE_RULE, LocalContext.current),
                    prefix + rules.first(),
                    prefix + rules.last(),
                ),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style    = TextStyle(
                    color      = MaterialTheme.colorScheme.outline,
                    fontSize   = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp,
                ),
            )
        }
    }
}

// ---------------------------------------------------------------------------
// NotificationsBottomSheet
// ---------------------------------------------------------------------------

/**
 * Bottom sheet that collects SMS and/or e-mail notification preferences for a
 * purchase.
 *
 * @param type  `"mobile_recharge"` or `"gift_card"` — drives the heading text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsBottomSheet(
    notifications: Notifications,
    type: String,
    sheetState: SheetState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    phoneNumber: String,
    onMessageChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onEmailMessageChanged: (String) -> Unit,
    onEmailToggle: (Boolean) -> Unit,
    onBuyButtonClicked: () -> Unit,
) {
    // A missing SMS or e-mail notification block, or a null enabled flag, counts as disabled.
    val isSmsEnabled   = notifications.smsNotification?.enabled   ?: false
    val isEmailEnabled = notifications.emailNotification?.enabled ?: false

    // Only the two known type strings get a heading; any other value gives an empty title.
    val sheetTitle = when (type) {
        "mobile_recharge" -> {
            getComposePrefOrResString(
                "ONEAPP_NOTIFY_PURCHASE_MR",
                R.string.ONEAPP_NOTIFY_PURCHASE_MR,
                LocalContext.current
            )
        }
        "gift_card" -> {
            getComposePrefOrResString(
                "ONEAPP_NOTIFY_PURCHASE_GC",
                R.string.ONEAPP_NOTIFY_PURCHASE_GC,
                LocalContext.current
            )
        }
        else -> ""
    }

    // Sheet state, scope and dismissal are handed straight to DefaultBottomSheet; this composable
    // only supplies the title and the form body.
    DefaultBottomSheet(
        title      = sheetTitle,
        sheetState = sheetState,
        scope      = scope,
        modifier   = modifier,
        onDismiss  = onDismiss,
    ) {
        // With neither channel enabled the sheet shows only its title, with no form and no
        // continue button.
        if (isSmsEnabled || isEmailEnabled) {
            PurchaseNotificationForm(
                notifications         = notifications,
                phoneNumber           = phoneNumber,
                onMessageChanged      = onMessageChanged,
                onEmailChanged        = onEmailChanged,
                onEmailMessageChanged = onEmailMessageChanged,
                onEmailToggle         = onEmailToggle,
                onBuyButtonClicked    = onBuyButtonClicked,
            )
        }
    }
}

/**
 * Form body of the purchase notification sheet.
 * Each channel (SMS / e-mail) is shown as an expandable checkbox row; messages
 * are limited to 160 characters.
 */
@Composable
fun PurchaseNotificationForm(
    notifications: Notifications,
    phoneNumber: String,
    modifier: Modifier = Modifier,
    onMessageChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onEmailMessageChanged: (String) -> Unit,
    onEmailToggle: (Boolean) -> Unit,
    onBuyButtonClicked: () -> Unit,
) {
    // The same two flags are read again here because the form can be used on its own; they decide
    // which channel rows are drawn.
    val isSmsEnabled   = notifications.smsNotification?.enabled   ?: false
    val isEmailEnabled = notifications.emailNotification?.enabled ?: false
    // All of these are remembered without keys, so they persist across recompositions but reset to
    // collapsed and empty once the form leaves the composition, for example when the sheet is
    // closed.
    val isSmsExpanded       = remember { mutableStateOf(false) }
    val isEmailExpanded     = remember { mutableStateOf(false) }
    val messageText         = remember { mutableStateOf("") }
    val emailText           = remember { mutableStateOf("") }
    val emailMessageText    = remember { mutableStateOf("") }
    // One limit shared by the SMS message and the e-mail message field and by both counters.
    val maxMessageLength    = remember { mutableIntStateOf(160) }
    // Both counters start at 160 minus an empty text, i.e. 160, and change only inside the
    // matching onValueChange handlers below.
    val messageCharsLeft    = remember { mutableIntStateOf(maxMessageLength.intValue - messageText.value.length) }
    val emailMessageCharsLeft = remember { mutableIntStateOf(maxMessageLength.intValue - emailMessageText.value.length) }

    Column(
        modifier            = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The SMS row appears only when SMS is enabled; its checkbox only expands or collapses the
        // message field and reports nothing to the caller.
        if (isSmsEnabled) {
            CheckboxRow(
                checked = isSmsExpanded.value,
                onCheckedChange = { isSmsExpanded.value = !isSmsExpanded.value },
                content = { Text(text = phoneNumber) },
            )
            // Collapsing hides the field but keeps messageText, so expanding again shows the
            // earlier message and counter.
            if (isSmsExpanded.value) {
                defaultTextField(
                    modifier      = Modifier.fillMaxWidth().height(95.dp),
                    onValueChange = { newValue ->
                        if (newValue.length <= maxMessageLength.intValue) {
                            // An edit longer than 160 characters is dropped whole: the field keeps
                            // its previous text and onMessageChanged is not called. A
                            // 150-character edit is accepted and leaves 10 on the counter.
                            messageText.value = newValue
                            // The counter is updated before the callback, so it always matches the
                            // text held in messageText.
                            messageCharsLeft.intValue = maxMessageLength.intValue - newValue.length
                            onMessageChanged(newValue)
                        }
                    },
                    value         = messageText.value,
                    isError       = false,
                    label         = getComposePrefOrResString("ONEAPP_NOTIFY_PURCHASE_PLACEHOLDER_GC", R.string.ONEAPP_NOTIFY_PURCHASE_PLACEHOLDER_GC, LocalContext.current),
                    singleLine    = false,
                )
                Spacer(modifier = Modifier.height(5.dp))
                // The counter text is the looked-up label with the number appended, e.g. after 40
                // characters the label is followed by 120.
                Text(
                    text       = getComposePrefOrResString("ONEAPP_CHARACTERS_LEFT", R.string.ONEAPP_CHARACTERS_LEFT, LocalContext.current) + messageCharsLeft.intValue,
                    color      = MaterialTheme.colorScheme.onBackground,
                    fontSize   = 13.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
        // The e-mail row works like the SMS row but has two fields: the address and a separate
        // message.
        if (isEmailEnabled) {
            // Unlike the SMS checkbox, toggling here also reports the new expanded state through
            // onEmailToggle, after it has been flipped.
            CheckboxRow(
                checked = isEmailExpanded.value,
                onCheckedChange = {
                    isEmailExpanded.value = !isEmailExpanded.value
                    onEmailToggle(isEmailExpanded.value)
                },
                content = {
                    Text(text = getComposePrefOrResString("ONEAPP_EMAIL_PLACEHOLDER", R.string.ONEAPP_EMAIL_PLACEHOLDER, LocalContext.current))
                },
            )
            if (isEmailExpanded.value) {
                // The address field has no length limit; every edit is stored and forwarded to
                // onEmailChanged.
                defaultTextField(
                    modifier      = Modifier.fillMaxWidth(),
                    onValueChange = { emailText.value = it; onEmailChanged(it) },
                    value         = emailText.value,
                    isError       = false,
                    label         = getComposePrefOrResString("ONEAPP_EMAIL_PLACEHOLDER", R.string.ONEAPP_EMAIL_PLACEHOLDER, LocalContext.current),
                    keyboardType  = KeyboardType.Email,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The e-mail message uses the same 160-character rule as the SMS message but keeps
                // its own text and counter, so the two messages never affect each other.
                defaultTextField(
                    modifier      = Modifier.fillMaxWidth().height(95.dp),
                    onValueChange = { newValue ->
                        if (newValue.length <= maxMessageLength.intValue) {
                            emailMessageText.value = newValue
                            emailMessageCharsLeft.intValue = maxMessageLength.intValue - newValue.length
                            onEmailMessageChanged(newValue)
                        }
                    },
                    value         = emailMessageText.value,
                    isError       = false,
                    label         = getComposePrefOrResString("ONEAPP_NOTIFY_PURCHASE_PLACEHOLDER_GC", R.string.ONEAPP_NOTIFY_PURCHASE_PLACEHOLDER_GC, LocalContext.current),
                    singleLine    = false,
                )
                // Small gap between the message field and its characters-left counter.
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text       = getComposePrefOrResString("ONEAPP_CHARACTERS_LEFT", R.string.ONEAPP_CHARACTERS_LEFT, LocalContext.current) + emailMessageCharsLeft.intValue,
                    color      = MaterialTheme.colorScheme.onBackground,
                    fontSize   = 13.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
        // Bottom confirm button
        DefaultButton(
            modifier = Modifier.padding(vertical = 16.dp),
            onClick  = onBuyButtonClicked,
            enabled  = true,
            text     = getComposePrefOrResString("ONEAPP_CONTINUE_BUTTON", R.string.ONEAPP_CONTINUE_BUTTON, LocalContext.current),
        )
    }
}

// ---------------------------------------------------------------------------
// Operator selection grid
// ---------------------------------------------------------------------------

/**
 * A single operator cell showing the operator logo and name, with an optional
 * badge at its top-end corner. The border uses the accent color when selected.
 */
@Composable
fun OperatorGridItem(
    id: String,
    logoUrl: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    badge: OperatorBadge?,
    onClick: (String) -> Unit = {},
    width: Dp,
    name: String,
    description: String? = null,
) {
    // The same colour is used for the border and the operator name, so selection changes both.
    val borderColor = if (isSelected) {
        MaterialTheme.colorScheme.secondary
    } else {
        MaterialTheme.colorScheme.surfaceContainer
    }
    // The caller fixes the width here; the badge is a sibling of the card inside this Box, which
    // lets its offset carry it past the card's corner.
    Box(modifier = modifier.width(width)) {
        // A tap reports only the operator id, not the whole group object.
        Card(
            modifier  = Modifier
                .border(1.dp, borderColor, RoundedCornerShape(2.dp))
                .height(110.dp)
                .clickable { onClick(id) },
            shape     = RoundedCornerShape(8.dp),
            colors    = CardColors(
                containerColor         = MaterialTheme.colorScheme.surfaceDim,
                contentColor           = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                disabledContentColor   = MaterialTheme.colorScheme.onSurface,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            Column(
                modifier            = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The logo is loaded from logoUrl by Coil; the operator name doubles as its
                // content description.
                AsyncImage(model = logoUrl, contentDescription = name)
                Text(text = name, color = borderColor)
                // description defaults to null, and OperatorGroupList does not pass it, so grid
                // cells show only logo and name.
                if (description != null) {
                    Text(text = description)
                }
            }
        }
        // A 40 dp badge aligned top-end and shifted 8 dp right and 16 dp up, so it overlaps the
        // card's top-right corner.
        if (badge != null) {
            OperatorBadgeView(
                badge    = badge,
                modifier = Modifier
                    .offset(8.dp, (-16).dp)
                    .width(40.dp)
                    .height(40.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/** Round badge shown at the corner of an operator cell. */
@Composable
private fun OperatorBadgeView(badge: OperatorBadge, modifier: Modifier) {
    // RoundedCornerShape(100) means 100 percent corners, which turns the 40 dp square badge into a
    // circle.
    Surface(
        modifier = modifier,
        shape    = RoundedCornerShape(100),
        color    = Color(0xFFD30102),
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = badge.label)
        }
    }
}

/**
 * Operator list laid out two per row; a single cell in the last row takes
 * half the width.
 */
@Composable
fun OperatorGroupList(
    groups: List<OperatorGroup>,
    selectedOperatorId: String?,
    modifier: Modifier = Modifier,
    onOperatorSelected: (String) -> Unit,
) {
    // Cell width is half the screen minus the gap: on a 400 dp wide screen that is 200 - 24 = 176
    // dp, and a lone cell in the last row gets 176 - 12 = 164 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val spacing     = 24.dp
    val cellWidth   = screenWidth / 2 - spacing
    // Indices are grouped in pairs: five groups give rows [0, 1], [2, 3], [4].
    val rows        = groups.indices.chunked(2)
    Column(
        modifier            = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Each pair becomes a Row; a full row spaces its two cells by the gap, a one-cell row
        // starts them at the left.
        rows.forEach { row ->
            Row(
                modifier              = modifier.fillMaxWidth(),
                horizontalArrangement = if (row.size == 1) Arrangement.Start else Arrangement.spacedBy(spacing),
            ) {
                // A lone cell gets weight 0.5 so it takes half the row instead of stretching
                // across it.
                row.forEach { index ->
                    Box(modifier = if (row.size == 1) modifier.weight(0.5f) else modifier.weight(1f)) {
                        // The group is fetched by index, so the order of groups is the order
                        // shown, left to right and top to bottom.
                        val group = groups[index]
                        // onOperatorSelected is passed through unchanged and receives group.id;
                        // the cell is selected when its id equals selectedOperatorId, so a null
                        // selection highlights none.
                        OperatorGridItem(
                            id         = group.id,
                            logoUrl    = group.logoUrl,
                            isSelected = group.id == selectedOperatorId,
                            badge      = group.badge,
                            onClick    = onOperatorSelected,
                            width      = if (row.size == 1) cellWidth - spacing / 2 else cellWidth,
                            name       = group.name,
                        )
                    }
                }
            }
        }
    }
}

/** Shimmer loading placeholder shown while operator data is being fetched. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier) {
    // The 110 dp height matches the operator and sub-operator cards, and the shimmer takes half of
    // its parent's width.
    ShimmerSpacer(
        modifier = modifier
            .height(110.dp)
            .fillMaxWidth(0.5f)
            .clip(MaterialTheme.shapes.medium)
    )
}

// ---------------------------------------------------------------------------
// Placeholder grid
// ---------------------------------------------------------------------------

/** Grid with one placeholder cell per entry of [list], two cells per row. */
@Composable
fun CarouselIndicator(
    list: ArrayList<Any>,
    modifier: Modifier = Modifier,
) {
    // Cell width follows the same rule as the operator grid: half the screen minus 24 dp. Only
    // list.size is used; the entries themselves are never read.
    val gapDp = 24.dp
    val width = LocalConfiguration.current.screenWidthDp.dp / 2 - gapDp
    // GridList is given the cell count and the 24 dp gap twice, along with a builder that draws
    // one placeholder cell.
    GridList(modifier, list.size, gapDp, gapDp) {
        Box(modifier = Modifier.width(width)) {
            // Inside this Box of the computed width, the placeholder's fillMaxWidth(0.5f) makes
            // the shimmer half that width.
            ShimmerPlaceholder(modifier = Modifier)
        }
    }
}

// ---------------------------------------------------------------------------
// Terms & conditions bottom sheet
// ---------------------------------------------------------------------------

/** Bottom sheet that displays the terms and conditions title and text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoBottomSheet(
    termsAndConditions: TermsAndConditions?,
    sheetState: SheetState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // A null terms object or null field becomes an empty string, so the sheet still opens with an
    // empty title and body. fromHtml turns HTML markup into a styled AnnotatedString.
    val description = AnnotatedString.fromHtml(termsAndConditions?.description ?: "")
    val title       = AnnotatedString.fromHtml(termsAndConditions?.title ?: "")
    DefaultBottomSheet(
        annotatedTitle = title,
        sheetState     = sheetState,
        scope          = scope,
        modifier       = modifier,
        onDismiss      = onDismiss,
    ) {
        // The parsed description is the only content of the sheet; the title goes to
        // DefaultBottomSheet as an annotated title.
        Text(text = description)
    }
}

// ---------------------------------------------------------------------------
// Recharge amount cells
// ---------------------------------------------------------------------------

/**
 * A selectable recharge bundle cell. The selected cell gets a colored header;
 * a disabled cell is drawn half transparent and ignores clicks.
 *
 * @param isFullWidth  Lays the amount-sent line out as a row instead of a column.
 */
@Composable
fun RechargeBundleItem(
    bundle: RechargeBundle,
    selectedBundle: RechargeBundle?,
    modifier: Modifier = Modifier,
    onBundleSelected: (RechargeBundle) -> Unit,
    width: Dp,
    isEnabled: Boolean,
    isFullWidth: Boolean = false,
) {
    // Four gradient stops at 0, 0.4, 0.6 and 1 are spread into linearGradient as a vararg through
    // the * operator.
    val colorStops = arrayOf(
        0f to Color(0x41027AC3),
        0.4f to Color(0x1BFFFFFF),
        0.6f to Color(0x0DFFFFFF),
        1f to Color(0x4080D452),
    )
    // Selection is decided by equals on the bundle; with a null selectedBundle no cell is
    // selected.
    val isSelected  = bundle == selectedBundle
    // Unselected cells get a transparent header so the gradient background shows through.
    val headerColor = if (isSelected) MaterialTheme.colorScheme.secondary else Color.Transparent
    // Both text colours switch to onPrimary when selected so the text stays readable on the
    // secondary-coloured header.
    val cellBg      = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onBackground
    val cellFg      = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onTertiary

    // widthIn only caps the width; a cell may end up narrower than the width given.
    Box(modifier = modifier.widthIn(max = width)) {
        // alpha comes before background, so when disabled the whole cell, gradient included, is
        // drawn at half opacity. clickable stays attached either way, but onBundleSelected runs
        // only while isEnabled is true.
        Column(
            modifier = modifier
                .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
                .alpha(if (isEnabled) 1f else 0.5f)
                .background(Brush.linearGradient(*colorStops), RoundedCornerShape(8.dp))
                .clickable { if (isEnabled) onBundleSelected(bundle) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Extra-text bundles show an HTML title and promo text in the header; every other type
            // shows the received amount, an optional description and optional local taxes.
            if (bundle.type == RechargeBundleType.EXTRATEXT) {
                Column(
                    modifier            = modifier
                        .fillMaxWidth()
                        .background(headerColor, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                ) {
                    // Null title or promo text becomes an empty string before HTML parsing, so the
                    // header keeps its layout even with missing text.
                    Text(
                        text  = AnnotatedString.fromHtml(bundle.title ?: ""),
                        color = cellFg,
                        style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
                    )
                    Text(
                        text     = AnnotatedString.fromHtml(bundle.promoText ?: ""),
                        modifier = modifier.padding(start = 8.dp),
                        color    = cellBg,
                        style    = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
                    )
                }
            } else {
                Column(
                    modifier            = modifier
                        .fillMaxWidth()
                        .background(headerColor, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                        .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text  = getComposePrefOrResString("ONEAPP_AMOUNT_RECEIVED_LABEL", R.string.ONEAPP_AMOUNT_RECEIVED_LABEL, LocalContext.current),
                        color = cellFg,
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
                    )
                    // The received amount is kept on one line.
                    BasicText(
                        text     = bundle.amountReceived,
                        modifier = modifier.padding(top = 3.dp, bottom = 3.dp),
                        style    = TextStyle(color = cellBg, fontWeight = FontWeight.Bold, lineHeight = 36.sp),
                        maxLines = 1,
                    )
                    // Copying to a local val lets the null check smart-cast it to String for
                    // fromHtml.
                    val description = bundle.description
                    if (!description.isNullOrEmpty()) {
                        Text(
                            text      = AnnotatedString.fromHtml(description),
                            modifier  = modifier.padding(top = 3.dp, bottom = 3.dp),
                            color     = cellFg,
                            textAlign = TextAlign.Center,
                            style     = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
                        )
                    }
                    val localTaxes = bundle.localTaxes
                    // The taxes line is shown only for non-empty localTaxes, which fill the single
                    // placeholder of the looked-up label.
                    if (!localTaxes.isNullOrEmpty()) {
                        Text(
                            text      = String.format(
                                getComposePrefOrResString("ONEAPP_INCLUDES_LOCAL_TAXES_LABEL", R.string.ONEAPP_INCLUDES_LOCAL_TAXES_LABEL, LocalContext.current),
                                localTaxes,
                            ),
                            color     = cellFg,
                            textAlign = TextAlign.Center,
                            style     = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
                        )
                    }
                }
            }
            // The divider separates the header from the amount-sent line, which every bundle type
            // has.
            HorizontalDivider(thickness = 1.dp)
            // Amount sent line
            if (isFullWidth) {
                // In full-width cells SpaceBetween puts the label at the start and the amount at
                // the end of one row.
                Row(
                    modifier              = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    // The bundle's amountCharged is what appears under the amount-sent label.
                    AmountSentContent(modifier = modifier, amountSent = bundle.amountCharged)
                }
            } else {
                // Half-width cells stack the label above the amount, centred.
                Column(
                    modifier            = modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AmountSentContent(modifier = modifier, amountSent = bundle.amountCharged)
                }
            }
        }
        // Promo badge
        if (bundle.promoFlag == true) {
            // Only a promoFlag of exactly true shows the icon; null and false both hide it. It
            // sits top-end with the same 8 dp / -16 dp offset as the operator badge.
            DefaultIcon(
                painter  = painterResource(R.drawable.like_icon),
                modifier = modifier.offset(8.dp, (-16).dp).align(Alignment.TopEnd),
                tint     = MaterialTheme.colorScheme.tertiary,
            )
        }
    }
}

/**
 * Emits two Texts straight into the caller's layout with no wrapper, so the Row above places them
 * side by side and the Column stacks them.
 */
@Composable
private fun AmountSentContent(modifier: Modifier, amountSent: String) {
    Text(
        text     = getComposePrefOrResString("ONEAPP_AMOUNT_SENT_LABEL", R.string.ONEAPP_AMOUNT_SENT_LABEL, LocalContext.current),
        modifier = modifier.padding(bottom = 3.dp),
        style    = TextStyle(
            color      = MaterialTheme.colorScheme.onTertiary,
            fontSize   = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        ),
    )
    // The amount has no explicit colour, unlike the label above it.
    Text(
        text  = amountSent,
        style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp),
    )
}

/**
 * List of recharge bundles. "Extra text" bundles take the full width; others
 * are laid out two per row.
 */
@Composable
fun RechargeBundleList(
    bundles: List<RechargeBundle>,
    selectedBundle: RechargeBundle?,
    modifier: Modifier = Modifier,
    onBundleSelected: (RechargeBundle) -> Unit,
    enabled: Boolean,
    type: String,
) {
    // On a 400 dp wide screen cellWidth is 176 dp and fullWidth is 376 dp.
    val gapDp       = 24.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val cellWidth   = screenWidth / 2 - gapDp
    val fullWidth   = screenWidth - gapDp
    val rows        = bundles.indices.chunked(2)
    // Only the first bundle's type picks the layout: if it is extra text, every bundle is drawn
    // full width, otherwise every bundle goes into the two-column grid. An empty list gives false
    // and no rows, so only the heading is shown.
    val isExtraText = bundles.firstOrNull()?.type == RechargeBundleType.EXTRATEXT

    Column(
        modifier            = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(gapDp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // "mobile_recharge" selects the recharge heading; any other type gets the gift card
        // heading.
        Text(
            text     = if (type == "mobile_recharge") {
                getComposePrefOrResString("ONEAPP_SELECT_AMOUNT_TO_RECHARGE", R.string.ONEAPP_SELECT_AMOUNT_TO_RECHARGE, LocalContext.current)
            } else {
                getComposePrefOrResString("ONEAPP_SELECT_GIFT_CARD_AMOUNT", R.string.ONEAPP_SELECT_GIFT_CARD_AMOUNT, LocalContext.current)
            },
            modifier = modifier.fillMaxWidth(),
            style    = TextStyle(
                color      = MaterialTheme.colorScheme.onBackground,
                fontSize   = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign  = TextAlign.Left,
                lineHeight = 28.sp,
            ),
        )

        // Full-width cells also get isFullWidth, which lays their amount-sent line out as a row.
        if (isExtraText) {
            bundles.forEach { rechargeBundle ->
                RechargeBundleItem(
                    bundle           = rechargeBundle,
                    selectedBundle   = selectedBundle,
                    onBundleSelected = onBundleSelected,
                    width            = fullWidth,
                    isEnabled        = enabled,
                    isFullWidth      = true,
                )
            }
        } else {
            // Same pairing as the operator grid: five bundles give rows [0, 1], [2, 3], [4].
            rows.forEach { row ->
                Row(
                    modifier              = modifier.fillMaxWidth(),
                    horizontalArrangement = if (row.size == 1) Arrangement.Start else Arrangement.spacedBy(gapDp),
                ) {
                    // A lone bundle's Box gets the passed modifier instead of a weight, so its
                    // width comes only from the cap of cellWidth - gapDp / 2, e.g. 164 dp on a 400
                    // dp screen.
                    row.forEach { index ->
                        Box(modifier = if (row.size == 1) modifier else Modifier.weight(1f)) {
                            RechargeBundleItem(
                                bundle           = bundles[index],
                                selectedBundle   = selectedBundle,
                                onBundleSelected = onBundleSelected,
                                width            = if (row.size == 1) cellWidth - gapDp / 2 else cellWidth,
                                isEnabled        = enabled,
                            )
                        }
                    }
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Recharge number + operator form composable (most complex composable)
// ---------------------------------------------------------------------------

/**
 * Full recharge form: a scrolling list with the operator, sub-operator,
 * operator field and amount sections, and a continue button at the bottom
 * that is enabled only when [isTermsAccepted] and [isRechargeValid] are true.
 */
@Composable
fun RechargeForm(
    countryCodeClass: CountryCodeClass?,
    groups: List<OperatorGroup>,
    subOperators: List<SubOperator>,
    rechargeBundles: List<RechargeBundle>,
    selectedRechargeBundle: RechargeBundle?,
    selectedOperator: OperatorGroup?,
    selectedSubOperator: SubOperator?,
    supplierOperatorFields: List<SupplierOperatorField>,
    isRechargeValid: Boolean,
    modifier: Modifier = Modifier,
    onCountryClicked: () -> Unit,
    onOperatorFieldChanged: (SupplierOperatorField, String) -> Unit,
    onBuyButtonClicked: () -> Unit,
    onOperatorSelected: (String) -> Unit,
    onSubOperatorSelected: (String) -> Unit,
    resetSubOperators: () -> Unit,
    onClickedTermsAndConditions: (String) -> Unit,
    navigateToContacts: () -> Unit,
    onRechargeBundleSelected: (RechargeBundle) -> Unit,
    transactionType: String,
    currencyPrefix: String,
    amountRules: List<Number> = emptyList(),
    isManualRecharge: Boolean,
    onManualRechargeAmountChanged: (String) -> Unit,
    isTermsAccepted: Boolean,
    manualRechargeAmount: String,
    getOperatorPrefix: (SupplierOperatorField) -> Unit,
    getOperatorFieldKey: (SupplierOperatorField) -> Unit,
    contactNumber: String,
    isEditable: Boolean,
    isGiftCard: Boolean,
    sentAmount: String? = null,
    resetSubOperatorsLabel: String? = null,
) {
    // The list state lives here so the effect below can scroll the same LazyColumn it is attached
    // to.
    val listState = rememberLazyListState()

    // Keyed on the selected sub-operator id: each change scrolls to index 2, which is the
    // sub-operator list when it exists, because the country is item 0 and the operator grid item
    // 1. When there are no sub-operators, no scroll happens.
    LaunchedEffect(selectedSubOperator?.id) {
        // The effect also runs on first composition, so when sub-operators are already present the
        // list scrolls to them as soon as the form appears.
        if (subOperators.isNotEmpty()) {
            listState.animateScrollToItem(2)
        }
    }

    // The Box draws the continue button over the list; the list's 76 dp bottom padding leaves room
    // at its end so the last item can scroll clear of the button.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier            = modifier.padding(top = 24.dp, bottom = 76.dp),
            state               = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        ) {
            // The selected country; a tap opens the country screen, whose pick comes back here.
            item { CountryPickerItem(transactionType, countryCodeClass, onCountryClicked) }
            // The operator grid is always item 1; the scroll to index 2 above depends on this
            // order.
            item {
                OperatorGroupList(
                    groups             = groups,
                    selectedOperatorId = selectedOperator?.id,
                    onOperatorSelected = onOperatorSelected,
                )
            }
            // The sub-operator item exists only for a non-empty list, so without sub-operators
            // index 2 is the first supplier field instead.
            if (subOperators.isNotEmpty()) {
                item {
                    // A null reset label becomes an empty string, giving the reset card no text.
                    SubOperatorList(
                        subOperators          = subOperators,
                        selectedSubOperatorId = selectedSubOperator?.id,
                        onSubOperatorSelected = onSubOperatorSelected,
                        resetSubOperators     = resetSubOperators,
                        resetLabel            = resetSubOperatorsLabel.orEmpty(),
                    )
                }
            }
            // One list item per supplier field. No keys are given, so remembered state stays with
            // the position when the field list changes; SupplierOperatorFieldInput compares
            // fieldId to clear text left from a different field.
            items(supplierOperatorFields) { field ->
                SupplierOperatorFieldInput(
                    operatorField          = field,
                    navigateToContacts     = navigateToContacts,
                    contactNumber          = contactNumber,
                    getOperatorPrefix      = getOperatorPrefix,
                    getOperatorFieldKey    = getOperatorFieldKey,
                    onOperatorFieldChanged = onOperatorFieldChanged,
                )
            }
            // A single item chooses between free amount entry and bundle selection; in manual mode
            // currencyPrefix serves both as the field's leading text and as the prefix on the
            // range bounds.
            item {
                if (isManualRecharge) {
                    RechargeAmountSection(
                        amount           = manualRechargeAmount,
                        title            = currencyPrefix,
                        prefix           = currencyPrefix,
                        sentAmount       = sentAmount,
                        showTrailingIcon = false,
                        rules            = amountRules,
                        onValueChange    = onManualRechargeAmountChanged,
                        enableEditing    = isEditable,
                    )
                } else {
                    // The bundle grid is disabled together with manual editing through the same
                    // isEditable flag, and transactionType picks its heading.
                    RechargeBundleList(
                        bundles          = rechargeBundles,
                        selectedBundle   = selectedRechargeBundle,
                        onBundleSelected = onRechargeBundleSelected,
                        enabled          = isEditable,
                        type             = transactionType,
                    )
                }
            }
        }

        // Send button — enabled only once the form is complete.
        DefaultButton(
            modifier = modifier.padding(vertical = 16.dp).align(Alignment.BottomCenter),
            onClick  = onBuyButtonClicked,
            enabled  = isTermsAccepted && isRechargeValid,
            text     = getComposePrefOrResString("ONEAPP_CONTINUE_BUTTON", R.string.ONEAPP_CONTINUE_BUTTON, LocalContext.current),
        )
    }
}

/**
 * A single sub-operator cell. When a sub-operator is selected, the other cells
 * are drawn with [unselectedAlpha].
 */
@Composable
fun SubOperatorItem(
    subOperatorId: String,
    subOperatorLogoUrl: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    badge: OperatorBadge?,
    onSubOperatorSelected: (String) -> Unit,
    name: String?,
    width: Dp,
    unselectedAlpha: Float,
) {
    // Same selected/unselected colours as the operator cell; the colour is reused for the name
    // text.
    val borderColor = if (isSelected) {
        MaterialTheme.colorScheme.secondary
    } else {
        MaterialTheme.colorScheme.surfaceContainer
    }
    // The caller sets the width; the badge overlaps the card corner the same way as on operator
    // cells.
    Box(modifier = modifier.width(width)) {
        // Unselected cells are drawn with the alpha chosen by the caller, the selected one always
        // fully opaque. A tap reports only the sub-operator id.
        Card(
            modifier = Modifier
                .border(1.dp, borderColor, RoundedCornerShape(4.dp))
                .alpha(if (isSelected) 1f else unselectedAlpha)
                .height(110.dp)
                .clickable { onSubOperatorSelected(subOperatorId) },
            shape    = RoundedCornerShape(8.dp),
            colors   = CardColors(
                containerColor         = MaterialTheme.colorScheme.surfaceDim,
                contentColor           = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                disabledContentColor   = MaterialTheme.colorScheme.onSurface,
            ),
        ) {
            Column(
                modifier            = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null name gives the logo no content description and shows an empty label.
                AsyncImage(model = subOperatorLogoUrl, contentDescription = name)
                Text(text = name.orEmpty(), color = borderColor)
            }
        }
        // Same 40 dp round corner badge as on operator cells.
        if (badge != null) {
            OperatorBadgeView(
                badge    = badge,
                modifier = Modifier
                    .offset(8.dp, (-16).dp)
                    .width(40.dp)
                    .height(40.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Sub-operators laid out two per row, followed by a card that resets the
 * sub-operator selection.
 */
@Composable
fun SubOperatorList(
    subOperators: List<SubOperator>?,
    selectedSubOperatorId: String?,
    modifier: Modifier = Modifier,
    onSubOperatorSelected: (String) -> Unit,
    resetSubOperators: () -> Unit,
    resetLabel: String,
) {
    // Same width rule as the other grids: half the screen minus 24 dp.
    val gapDp     = 24.dp
    val cellWidth = LocalConfiguration.current.screenWidthDp.dp / 2 - gapDp
    // Three sub-operators give rows [0, 1], [2]. RechargeForm shows this list only when
    // subOperators is non-empty, which rows.last() further down also needs.
    val rows      = (0 until subOperators?.size!!).chunked(2)
    Column(
        modifier            = modifier,
        verticalArrangement = Arrangement.spacedBy(gapDp),
    ) {
        // Each pair of indices becomes a Row spaced by the gap; an incomplete row also gets the
        // reset card at its end.
        rows.forEach { row ->
            Row(
                modifier              = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(gapDp),
            ) {
                // A lone sub-operator gets weight 0.5 so it takes half the row, leaving the other
                // half for the reset card.
                row.forEach { index ->
                    Box(modifier = if (row.size == 1) modifier.weight(0.5f) else modifier.weight(1f)) {
                        val subOperator = subOperators!![index]
                        val id = subOperator.id
                        // A sub-operator with a null id or null logo URL draws nothing, but its
                        // weighted Box still takes up its cell.
                        if (id != null) {
                            val logoUrl = subOperator.logoUrl
                            if (logoUrl != null) {
                                SubOperatorItem(
                                    subOperatorId         = id,
                                    subOperatorLogoUrl    = logoUrl,
                                    isSelected            = subOperator.id == selectedSubOperatorId,
                                    badge                 = subOperator.badge,
                                    onSubOperatorSelected = onSubOperatorSelected,
                                    name                  = subOperator.name,
                                    width                 = if (row.size == 1) cellWidth - gapDp / 2 else cellWidth,
                                    unselectedAlpha       = if (!selectedSubOperatorId.isNullOrEmpty()) 0.5f else 1f,
                                )
                            }
                        }
                    }
                }
                // An incomplete row gets the reset card in its free cell.
                if (row.size < 2) {
                    // The reset card fills the free half: with three sub-operators, the last row
                    // holds sub-operator 2 and the reset card at 0.5 weight each.
                    Box(modifier = modifier.weight(0.5f)) {
                        ActionButton(onClick = { resetSubOperators() }, text = resetLabel)
                    }
                }
            }
        }
        // The last row's size decides whether the reset card already has a place: four
        // sub-operators leave a full last row of size 2, so the card needs a row of its own.
        val size = rows.last().size
        // Logs the last row's size at debug level on every composition.
        Log.d("MRRechargeNow", "SubOperatorList: List size: $size")
        // A full last row gets the reset card on a row of its own.
        if (size == 2) {
            Row(
                modifier              = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                // The lone reset card is sized like a lone cell: cellWidth - 12 dp.
                Box(modifier = modifier.width(cellWidth - gapDp / 2)) {
                    ActionButton(onClick = { resetSubOperators() }, text = resetLabel)
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Supplier operator field inputs
// ---------------------------------------------------------------------------

/**
 * Input for one extra field required by the selected operator. Phone fields
 * get a contacts icon; the field's message is shown below it with a valid or
 * warning icon.
 *
 * @param contactNumber  Number picked from the contacts, filled into phone fields.
 */
@Composable
fun SupplierOperatorFieldInput(
    operatorField: SupplierOperatorField,
    modifier: Modifier = Modifier,
    navigateToContacts: () -> Unit,
    contactNumber: String?,
    getOperatorPrefix: (SupplierOperatorField) -> Unit,
    getOperatorFieldKey: (SupplierOperatorField) -> Unit,
    onOperatorFieldChanged: (SupplierOperatorField, String) -> Unit,
) {
    // Both start from the field's own values on first composition only; later changes to
    // fieldValue are not copied in.
    val fieldState = remember { mutableStateOf(operatorField.fieldValue ?: "") }
    val fieldIdState = remember { mutableStateOf(operatorField.fieldId ?: "") }

    // Another field is shown now: clear the entered value.
    if (fieldIdState.value != (operatorField.fieldId ?: "")) {
        // Both are reset in the same pass, so the check is false on the next composition. A switch
        // from fieldId "a" to "b" clears the text once and stores "b".
        fieldState.value = ""
        fieldIdState.value = operatorField.fieldId ?: ""
    }

    // The effect is keyed on the number, so each distinct non-empty contact number is applied
    // once; only fields of type "phone" take it, and other field types ignore it.
    if (!contactNumber.isNullOrEmpty()) {
        LaunchedEffect(contactNumber) {
            if (operatorField.fieldType == "phone") {
                fieldState.value = contactNumber
            }
        }
    }

    // Tapping the contacts icon hands this field first to getOperatorPrefix, then to
    // getOperatorFieldKey, and only then navigates to the contacts screen.
    val trailingIcon: (@Composable () -> Unit)? = if (operatorField.fieldType == "phone") {
        {
            Icon(
                imageVector        = Icons.Filled.Person,
                contentDescription = null,
                modifier           = Modifier.clickable {
                    getOperatorPrefix(operatorField)
                    getOperatorFieldKey(operatorField)
                    navigateToContacts()
                },
            )
        }
    } else {
        null
    }
    // Phone fields show their name inside the field as leading text as well as in the label above
    // it.
    val leadingIcon: (@Composable () -> Unit)? = if (operatorField.fieldType == "phone") {
        { Text(text = operatorField.fieldName.orEmpty()) }
    } else {
        null
    }

    Column(modifier = modifier) {
        // The label above the field is the field name, empty when null.
        Text(
            modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            text     = operatorField.fieldName ?: "",
            color    = MaterialTheme.colorScheme.outline,
            style    = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
        )
        val fieldType = operatorField.fieldType
        // Each edit is stored locally first, then reported together with its field. The error
        // state follows hasError, and the keyboard type follows fieldType, with any other type
        // getting a plain text keyboard.
        defaultTextField(
            modifier      = modifier.fillMaxWidth(),
            onValueChange = { newValue ->
                fieldState.value = newValue
                onOperatorFieldChanged(operatorField, newValue)
            },
            value         = fieldState.value,
            isError       = operatorField.hasError == true,
            label         = operatorField.placeholder,
            keyboardType  = when (fieldType) {
                "phone" -> KeyboardType.Phone
                "email" -> KeyboardType.Email
                else    -> KeyboardType.Text
            },
            trailingIcon  = trailingIcon,
            leadingIcon   = leadingIcon,
        )
        // Inline message below the field
        if (!operatorField.message.isNullOrEmpty()) {
            // The message row appears only for a non-empty message, with the text at the start and
            // the status icon at the end.
            Row(
                modifier              = modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // A null hasError is treated like no error here, so the message uses the secondary
                // colour.
                Text(
                    text  = operatorField.message ?: "",
                    color = if (operatorField.hasError == true) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.secondary
                    },
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
                )
                // hasError has three states: false shows the valid icon, true the warning icon,
                // and null shows the message with no icon.
                if (operatorField.hasError == false) {
                    Icon(
                        painter            = painterResource(R.drawable.valid),
                        contentDescription = "",
                        tint               = MaterialTheme.colorScheme.secondary,
                    )
                } else if (operatorField.hasError == true) {
                    Icon(
                        painter            = painterResource(R.drawable.exclamation_triangle),
                        contentDescription = "",
                        tint               = MaterialTheme.colorScheme.error,
                    )
                }
            }
        }
        // When hasError is true the message appears twice, once in the row above when it is
        // non-empty and again inside this warning card.
        if (operatorField.hasError == true) {
            Spacer(modifier = modifier.height(12.dp))
            WarningCard {
                Text(text = operatorField.message.orEmpty())
            }
        }
    }
}
