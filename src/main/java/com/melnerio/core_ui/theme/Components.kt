/*
 * Shared Compose pieces the screens build from: string lookups, buttons, text fields, pickers,
 * dialogs, headers, a bottom sheet, a shimmer and web helpers. Most are thin adapters that rename
 * or default parameters and forward to one common composable, so several screen-facing names draw
 * the same thing and a change to the common function reaches all of them. State stays with the
 * callers: values, checked flags and sheet states come in as parameters and changes go out through
 * callbacks. The only local state is the password-visibility flag of defaultTextField and the
 * shimmer's transition. Colours are read from MaterialTheme while drawing, so they follow
 * AppColorScheme only under AppTheme.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ---   Server strings

/**
 * The same lookup as getComposePrefOrResString, under the names the screens call it by: a server
 * translation stored in app_strings_pref under key wins over the resource string.
 */
@Composable
fun getResString(key: String?, defaultResId: Int, context: Context): String =
    getComposePrefOrResString(key, defaultResId, context)

/**
 * Another name for the same lookup. It adds no behaviour, so any of these aliases can replace
 * another without changing the result.
 */
@Composable
fun localizedString(key: String?, defaultResId: Int, context: Context): String =
    getComposePrefOrResString(key, defaultResId, context)

// Receiver form: "ONEAPP_X".localizedString(R.string.ONEAPP_X, context).
@JvmName("localizedStringOfKey")
@Composable
fun String.localizedString(defaultResId: Int, context: Context): String =
    getComposePrefOrResString(this, defaultResId, context)

/**
 * Same lookup again; its parameters match the others, key first.
 */
@Composable
fun loadString(key: String?, defaultResId: Int, context: Context): String =
    getComposePrefOrResString(key, defaultResId, context)

@Composable
fun getTranslation(key: String?, defaultResId: Int, context: Context): String =
    getComposePrefOrResString(key, defaultResId, context)

@Composable
fun getLocalizedString(key: String?, defaultResId: Int, context: Context): String =
    getComposePrefOrResString(key, defaultResId, context)

/**
 * Same lookup under a capitalised name; it returns a String and emits nothing.
 */
@Composable
fun ComposablePrefOrRes(key: String?, defaultResId: Int, context: Context): String =
    getComposePrefOrResString(key, defaultResId, context)

// ---   Buttons

/**
 * The app's filled button. content, when given, replaces the text label. While isLoading the
 * button shows a spinner and takes no clicks.
 */
@Composable
fun DefaultButton(
    text: String,
    fontSize: TextUnit = 16.sp,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onSecondary,
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // A loading button is disabled, so onClick cannot fire again while isLoading is true. During
    // that time the disabled colours of colors apply.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(4.dp),
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // The cases are checked in order: isLoading wins over content, and content wins over text.
        // For example, isLoading true with content given shows only the spinner.
        when {
            // LocalContentColor here is the content colour Button provides from colors. Since
            // loading disables the button, that is the disabled content colour.
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalContentColor.current,
                strokeWidth = 2.dp,
            )
            // content runs in the button's RowScope, so it can use weights and alignment among its
            // own children.
            content != null -> content()
            else -> Text(text = text, fontSize = fontSize)
        }
    }
}

/**
 * Button of sheets and dialogs: filled, or outlined for the secondary choice.
 */
@Composable
fun sharedButton(
    label: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    isOutlined: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    if (isOutlined) {
        // The outlined path takes OutlinedButton's default shape and colours, not DefaultButton's
        // 4 dp corners and secondary fill, so the two variants differ in shape as well as fill.
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding) {
            Text(text = label, fontSize = fontSize)
        }
    } else {
        // isLoading is left at false here, so a sharedButton never shows the spinner.
        DefaultButton(
            text = label,
            fontSize = fontSize,
            modifier = modifier,
            enabled = enabled,
            contentPadding = contentPadding,
            onClick = onClick,
        )
    }
}

/**
 * Button with a text colour and shape of its own; a selected button gets a border in the text
 * colour, and fullWidth stretches it over the row. content, when given, replaces the text.
 */
@Composable
fun CustomButton(
    text: String,
    textColor: Long,
    shape: Shape = RoundedCornerShape(4.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
    fullWidth: Boolean = false,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // textColor is read by Color(Long) as 0xAARRGGBB, so it must include the alpha byte. Without
    // it the alpha is zero and the text and border draw invisible.
    Button(
        onClick = onClick,
        modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = if (selected) BorderStroke(2.dp, Color(textColor)) else null,
        contentPadding = contentPadding,
    ) {
        // When content is given, textColor only colours the selected border; content takes the
        // content colour of colors.
        if (content != null) content() else Text(text = text, color = Color(textColor))
    }
}

/**
 * Floating action with an icon and a label, such as the save action of the country list.
 */
@Composable
fun ActionButton(
    text: String,
    contentDescription: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty contentDescription becomes null, which marks the icon as decorative so screen
    // readers read only the label text.
    ExtendedFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        icon = { Icon(imageVector = icon, contentDescription = contentDescription.ifEmpty { null }) },
        text = { Text(text = text) },
    )
}

/**
 * An info icon that can be tapped.
 */
@Composable
fun ClickableIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = info, contentDescription = null)
    }
}

/**
 * The promotion image card, tappable as a whole.
 */
@Composable
fun ClickableBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    PromoImageCard(modifier = modifier, onClick = onClick)
}

// ---   Text field

/**
 * The app's outlined text field. hint is shown as the placeholder when no placeholder is given;
 * errorText shows under the field while isError. A password field masks its text and gets an
 * eye toggle in place of trailingIcon. onClick serves fields that only open a picker (disabled or
 * read-only); onTrailingClick, when given, makes trailingIcon tappable.
 */
@Composable
fun defaultTextField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit = {},
    value: String,
    enabled: Boolean = true,
    label: String? = null,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    placeholder: String? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shape: Shape = RoundedCornerShape(4.dp),
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    leadingIcon: (@Composable () -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    hint: String? = null,
    isPassword: Boolean = false,
    keyboardType: KeyboardType = keyboardOptions.keyboardType,
    errorText: String? = null,
) {
    // rememberSaveable keeps the flag across configuration changes. It starts hidden, and each
    // field call site has its own flag.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // The icon is wrapped in an IconButton only when onTrailingClick is set. If trailingIcon is
    // null, onTrailingClick is ignored and no tappable slot appears.
    val tappableTrailing: (@Composable () -> Unit)? = trailingIcon?.let { icon ->
        if (onTrailingClick == null) icon
        else { { IconButton(onClick = onTrailingClick) { icon() } } }
    }
    // onClick is attached to the whole field only when the field is disabled or read-only; an
    // editable field ignores it. The trailing slot exists when isPassword is set or a trailing
    // icon is given, and isPassword, the saved flag and that icon go to DefaultTrailingIconLambda.
    // errorText shows only when isError is true and the text is not empty, so isError with a null
    // errorText just colours the field. A password field always gets KeyboardType.Password,
    // whatever keyboardType says.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (!enabled || readOnly) modifier.clickable(onClick = onClick) else modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label?.let { { Text(text = it) } },
        placeholder = (placeholder ?: hint)?.let { { Text(text = it) } },
        leadingIcon = leadingIcon,
        trailingIcon = if (isPassword || tappableTrailing != null) {
            { DefaultTrailingIconLambda(isPassword, passwordVisible, tappableTrailing)() }
        } else null,
        supportingText = if (isError && !errorText.isNullOrEmpty()) {
            { Text(text = errorText, color = MaterialTheme.colorScheme.error) }
        } else null,
        isError = isError,
        visualTransformation = if (isPassword && !passwordVisible.value) {
            // Masking changes only what is drawn: onValueChange still receives the plain text.
            PasswordVisualTransformation()
        } else VisualTransformation.None,
        keyboardOptions = keyboardOptions.copy(
            keyboardType = if (isPassword) KeyboardType.Password else keyboardType
        ),
        singleLine = singleLine,
        maxLines = maxLines,
        shape = shape,
    )
}

/**
 * A checkbox followed by its label; tapping the box calls onCheckedChange, which flips the
 * caller's state.
 */
@Composable
fun CheckboxRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Only the box reacts to taps; content is laid out beside it but does not toggle the box.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The new Boolean from Checkbox is dropped. onCheckedChange gets no value, so the caller
        // must flip its own state.
        Checkbox(checked = checked, onCheckedChange = { onCheckedChange() })
        content()
    }
}

/**
 * A labelled switch on a bordered row.
 */
@Composable
fun SwitchRow(
    label: String,
    modifier: Modifier = Modifier,
    labelFontSize: TextUnit = 16.sp,
    shape: Shape = RoundedCornerShape(4.dp),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    isChecked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    Card(modifier = modifier.fillMaxWidth(), shape = shape) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight 1f the label takes the remaining width, so a long label wraps instead of
            // pushing the switch off the row.
            Text(text = label, fontSize = labelFontSize, modifier = Modifier.weight(1f))
            // Only the switch is tappable, and it passes the new value straight to
            // onCheckedChanged; the row and label are not.
            Switch(checked = isChecked, onCheckedChange = onCheckedChanged)
        }
    }
}

// ---   Pickers

/**
 * The country picker field of the travel-SIM home: a title, a description and a field that opens
 * the country search.
 */
@Composable
fun SelectCountryField(
    title: String,
    placeholder: String,
    description: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // No value or flag is passed, unlike DefaultDockedSearchBar, so this field only ever shows the
    // placeholder label and its description.
    DropdownField(title = title, label = placeholder, modifier = modifier, description = description, onClick = onClick)
}

/**
 * The "travelling to" field: shows the searched country with its flag, or the placeholder, and
 * opens the country search when tapped.
 */
@Composable
fun DefaultDockedSearchBar(
    title: String,
    placeholder: String,
    countryName: String?,
    countryFlag: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A null countryName or countryFlag goes through as is; DropdownField decides what to draw for
    // them.
    DropdownField(title = title, label = placeholder, modifier = modifier, value = countryName, flag = countryFlag, onClick = onClick)
}

// ---   Dialogs and messages

@Composable
fun MessageDialog(
    title: String,
    body: String?,
    icon: ImageVector?,
    onDismiss: () -> Unit,
    onDismissRequest: (() -> Unit)? = null,
) {
    SimpleAlertDialog(title, body, icon, onDismiss, onDismissRequest)
}

@Composable
fun ErrorDialog(
    title: String,
    message: String?,
    icon: ImageVector?,
    confirmAction: () -> Unit,
) {
    // confirmAction is passed as onDismiss, and no onDismissRequest is given.
    SimpleAlertDialog(title = title, body = message, icon = icon, onDismiss = confirmAction)
}

/**
 * Full-area error state with an action that clears it.
 */
@Composable
fun DefaultErrorView(
    title: String,
    description: String,
    icon: ImageVector,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.error)
        Text(text = title, textAlign = TextAlign.Center, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // spacedBy puts 12 dp between children, so an empty Text would still leave a gap. Skipping
        // it keeps the button close under the title.
        if (description.isNotEmpty()) {
            Text(text = description, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The button label is the platform's OK string, not a server translation, and tapping it
        // calls onRetry.
        DefaultButton(text = stringResource(android.R.string.ok), onClick = onRetry)
    }
}

/**
 * eSIM compatibility banner of the travel-SIM home: the support notice with its link to the
 * compatible devices, and a close button. showFrameworkBanner hides that link.
 */
@Composable
fun CompatibilityBanner(
    isCompatible: Boolean?,
    showFrameworkBanner: Boolean,
    onGoToDeviceClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    // An unknown answer (null) is shown as not supported.
    val supported = isCompatible == true
    // The container colour follows supported. For example, isCompatible false or null gives
    // errorContainer behind an error-tinted icon, and true gives surfaceContainerHigh with a
    // secondary tint.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = if (supported) colors.surfaceContainerHigh else colors.errorContainer,
            contentColor = colors.onSurface,
            disabledContainerColor = colors.surfaceContainerHigh,
            disabledContentColor = colors.onSurface,
        ),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f)) {
                AlertESimSupport2(
                    hideLink = showFrameworkBanner,
                    isSupported = supported,
                    iconTint = if (supported) colors.secondary else colors.error,
                    onShowCompatiblePhones = onGoToDeviceClicked,
                )
            }
            // The close button only calls onDismiss; hiding the banner is up to the caller's
            // state.
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Card of details: a bold title, a subtitle, a label with its value, and a closing line.
 */
@Composable
fun DetailsCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    detail: String,
    onClick: () -> Unit = {},
) {
    // clickable is always applied, so the card takes taps and shows touch feedback even with the
    // default empty onClick.
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Text(text = subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Row(modifier = Modifier.fillMaxWidth()) {
                // The label takes the free width, which pushes the value to the right edge of the
                // row.
                Text(text = label, modifier = Modifier.weight(1f))
                Text(text = value, fontWeight = FontWeight.Bold)
            }
            Text(text = detail, fontSize = 12.sp)
        }
    }
}

/**
 * The empty state under the names the dashboards pass: an optional image, a title aligned by
 * titleAlignment (centred when null), a description and the buy button.
 */
@Composable
fun NoProductsPurchased(
    titleText: String,
    subtitleText: String,
    buyButtonText: String,
    imagePainter: Painter?,
    titleAlignment: TextAlign?,
    onClick: () -> Unit,
) {
    // There is no modifier parameter, so the empty state always fills the width with 16 dp
    // padding.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // NoProductsPurchasedLambda builds a composable from imagePainter, and it is called at
        // once in this column.
        NoProductsPurchasedLambda(imagePainter)()
        Text(
            text = titleText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = titleAlignment ?: TextAlign.Center,
            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
        )
        // The subtitle is always centred, whatever titleAlignment is, and it uses the theme's
        // outline colour.
        Text(
            text = subtitleText,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.outline,
            style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        )
        // The buy button is a plain DefaultButton: filled, never loading, calling onClick.
        DefaultButton(text = buyButtonText, onClick = onClick)
    }
}

// ---   Headers and bars

/**
 * The app header under the names the screens use; all draw SectionAppHeader (back arrow while
 * expanded, logo image or title, and a trailing button with up to three text lines). A null
 * onToggle makes the arrow do nothing.
 */
@Composable
fun ScreenHeader(
    title: String,
    modifier: Modifier = Modifier,
    count: Int? = null,
    expanded: Boolean? = false,
    onToggle: (() -> Unit)? = null,
    onExpand: () -> Unit = {},
    subtitle: String? = null,
    label: String = "",
    detail: String = "",
) {
    // ScreenHeader and HeaderSection pass the same arguments in the same order, so they draw the
    // same header.
    SectionAppHeader(title, modifier, count, expanded, onToggle ?: {}, onExpand, subtitle, label, detail)
}

@Composable
fun HeaderSection(
    title: String,
    modifier: Modifier = Modifier,
    count: Int? = null,
    expanded: Boolean? = false,
    onToggle: (() -> Unit)? = null,
    onExpand: () -> Unit = {},
    subtitle: String? = null,
    label: String = "",
    detail: String = "",
) {
    SectionAppHeader(title, modifier, count, expanded, onToggle ?: {}, onExpand, subtitle, label, detail)
}

@Composable
fun PageHeader(
    title: String,
    modifier: Modifier = Modifier,
    showProfileIcon: Int? = null,
    showCustomTitle: Boolean? = false,
    icon: (() -> Unit)? = null,
    onProfileClick: () -> Unit = {},
    balanceText: String? = null,
    showBalanceButton: String = "",
    balanceDataText: String = "",
) {
    // The arguments are positional. showProfileIcon fills the count slot and showCustomTitle the
    // expanded flag. icon, or a no-op, becomes the toggle action and onProfileClick the expand
    // action. balanceText, showBalanceButton and balanceDataText fill subtitle, label and detail.
    // Keep this order in step with SectionAppHeader's parameters.
    SectionAppHeader(
        title, modifier, showProfileIcon, showCustomTitle, icon ?: {}, onProfileClick,
        balanceText, showBalanceButton, balanceDataText
    )
}

/**
 * Shadow line under a scrolled header.
 */
@Composable
fun ScrollShadow(elevation: Float, height: Float) {
    CenteredBox(elevation, height)
}

/**
 * Top bar with a back arrow; the same bar as DefaultTopAppBar under the names the recharge flow
 * uses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, enableBackButton: Boolean, navigateBack: () -> Unit = {}) {
    // This calls DefaultTopAppBar with a capital D, which is not defaultTopAppBar below, because
    // Kotlin names are case-sensitive. A change to one does not reach the other.
    DefaultTopAppBar(title = title, showBackButton = enableBackButton, onBackClick = navigateBack)
}

/**
 * The shell's top bar: a one-line bold title, and the back arrow while canNavigateBack (or the
 * caller's navigationIcon).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun defaultTopAppBar(
    title: String,
    canNavigateBack: Boolean,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    navItemColors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.background,
        titleContentColor = MaterialTheme.colorScheme.onBackground,
    ),
    actions: @Composable RowScope.() -> Unit = {},
) {
    // A given navigationIcon replaces the back arrow entirely, and then canNavigateBack and
    // onBackClick are not used.
    TopAppBar(
        title = { DefaultTopAppBarTitleLambda(title)() },
        modifier = modifier,
        navigationIcon = navigationIcon ?: { DefaultTopAppBarNavLambda(onBackClick, canNavigateBack)() },
        actions = actions,
        colors = navItemColors,
    )
}

/**
 * A screen with a title row (the caller's actions, and a reload button while showSearch) over its
 * body. A main screen gets the larger title.
 */
@Composable
fun Screen(
    title: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    showSearch: Boolean = false,
    isMainScreen: Boolean = false,
    onRefresh: () -> Unit = {},
    body: @Composable ColumnScope.() -> Unit,
) {
    // The 16 dp side padding wraps the body too, so body content starts indented unless it undoes
    // the padding.
    Column(modifier = modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = if (isMainScreen) 28.sp else 22.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            // The caller's actions sit between the title and the reload button.
            actions()
            // showSearch only adds a Refresh icon that calls onRefresh; nothing else reads it.
            if (showSearch) {
                IconButton(onClick = onRefresh) {
                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }
        // body runs in this Column's scope under the title row, so it can use weight to fill the
        // rest of the height.
        body()
    }
}

/**
 * Bottom sheet with a title (annotatedTitle wins over title) and a close button; closing hides
 * the sheet first and then calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultBottomSheet(
    title: String = "",
    annotatedTitle: AnnotatedString? = null,
    sheetState: SheetState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // invokeOnCompletion runs when the job ends, normally or by cancellation. So onDismiss is
    // called even if the sheet-state work launched by SheetStateEffect is interrupted. onDismiss
    // comes after that work so the caller removes the sheet only once it has finished.
    val close: () -> Unit = {
        scope.launch(block = SheetStateEffect(sheetState)).invokeOnCompletion { onDismiss() }
    }
    // Back presses, scrim taps and swipes call onDismiss directly; only the close button goes
    // through close.
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, sheetState = sheetState) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (annotatedTitle != null) {
                Text(text = annotatedTitle, modifier = Modifier.weight(1f), style = style)
            } else {
                Text(text = title, modifier = Modifier.weight(1f), style = style)
            }
            // The close button uses the hide-then-dismiss path above, not onDismiss directly.
            IconButton(onClick = close) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // content goes under the title row in the sheet's own column.
        content()
    }
}

// ---   Loading

/**
 * Shimmer placeholder; the caller's modifier gives its size and shape.
 */
@Composable
fun ShimmerSpacer(modifier: Modifier = Modifier) {
    // The label only names the transition for tooling; it does not change the animation.
    val transition = rememberInfiniteTransition(label = "NewShimmerSpacer")
    // The first and last colours are equal, so the gradient begins and ends on the same colour.
    val colors = listOf(Color(0xC6EAEAEA), Color(0xD8F6F6F6), Color(0xC6EAEAEA))
    // modifier goes to NewShimmerSpacerLambda, not to BoxWithConstraints, and the lambda receives
    // the box's scope as this, with its measured constraints.
    BoxWithConstraints { NewShimmerSpacerLambda(transition, colors, modifier)(this) }
}

// ---   Text and web helpers

/**
 * Name of one entry of an ordered text column.
 */
data class ComposableItemOrder(val name: String)

/**
 * Text that carries simple markup: <br> breaks the line and <b>...</b> is bold.
 */
@Composable
fun VectorIcon(data: String, style: TextStyle, modifier: Modifier = Modifier) {
    /**
     * Each exact lowercase <br> and any whitespace after it become one newline before
     * parseBoldTags styles the text. For example, "A<br>  B <b>C</b>" becomes "A", a newline, then
     * "B " and a bold "C". Forms such as <br/> or <BR> stay as written.
     */
    Text(text = parseBoldTags(data.replace(Regex("<br>\\s*"), "\n")), modifier = modifier, style = style)
}

/**
 * Thin horizontal line; thickness is in dp.
 */
@Composable
fun LineDivider(modifier: Modifier, color: Color, thickness: Int) {
    // thickness is a whole number of dp, so 1 gives a 1 dp line.
    HorizontalDivider(modifier = modifier, thickness = thickness.dp, color = color)
}

/**
 * Web client that keeps http and https pages in the view and hands every other scheme (mailto:,
 * tel:, market:...) to the app that handles it.
 */
class OverrideUrlLoading : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The scheme can be null; it is not http or https, so it goes to the external branch.
        val scheme = request.url.scheme
        // Returning false lets the WebView load the page itself.
        if (scheme == "http" || scheme == "https") return false
        // A failed start, such as no app for the scheme, gives false, so the WebView then tries
        // the URL itself. true means another app took the link.
        return runCatching {
            // FLAG_ACTIVITY_NEW_TASK is required when view.context is not an Activity, because
            // starting an activity from another context without it throws.
            view.context.startActivity(
                Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.isSuccess
    }
}

/**
 * Preview helper: a row of web promotion cards over the sample pages the previews use.
 */
@Composable
fun showWebLinks() {
    // The scroll state is remembered here, so the row keeps its offset across recompositions.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each card has a fixed width of 300 dp, so the row overflows narrow screens and scrolls
        // sideways.
        PromotionWebViewCard(url = "https://site-one.example/", modifier = Modifier.width(300.dp))
        PromotionWebViewCard(url = "https://site-two.example/", modifier = Modifier.width(300.dp))
    }
    // The spacer is emitted into the caller's layout after the row, not inside it, so it separates
    // them vertically only when the caller is a Column.
    Spacer(modifier = Modifier.height(8.dp))
}
