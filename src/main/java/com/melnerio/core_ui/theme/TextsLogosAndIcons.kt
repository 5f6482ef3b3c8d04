/*
 * General helpers and small composables. They cover string formatting and URL normalising, a
 * flavor-to-logo lookup, and string lookup that prefers values saved in the app_strings_pref
 * preferences over string resources. Markup parsing produces bold spans, and visual pieces include
 * the eSIM notice, logo, avatar, radio row and round icon. The preference lookup exists in a
 * composable form and a plain form with the same fallback rule. Nothing here keeps state:
 * composables read the theme at call time, and the string helpers read only their arguments and
 * the preferences.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R

/**
 * uppercase() and lowercase() use the invariant locale, so the result does not change with the
 * device language.
 */
fun String.capitalizeWord(): String {
    // Strings of length 0 or 1 skip substring, which keeps "" as "" and "a" as "A". Longer strings
    // are lowercased after the first char, e.g. "mcDONALD" becomes "Mcdonald".
    return if (this.length > 1) this.substring(0, 1).uppercase() + this.substring(1).lowercase() else this.uppercase()
}

/**
 * Matching is exact and case-sensitive, so "HablaCuba" or " topup" also fall through to the
 * default logo.
 */
fun getLogoForFlavor(flavor: String): Int {
    // Unknown flavors fall back to the zenroria logo, so the function always returns a drawable
    // id.
    return when (flavor) {
        "hablacuba" -> R.drawable.logo_hablacuba
        "zenroria" -> R.drawable.logo_zenroria
        "hablamexico" -> R.drawable.logo_hablamexico
        "mobilerecharge" -> R.drawable.logo_mobilerecharge
        "topup" -> R.drawable.logo_app_topup
        else -> R.drawable.logo_zenroria
    }
}

@Composable
fun getComposePrefOrResString(key: String?, defaultResId: Int, context: Context): String {
    // stringResource is read on every composition, so the resource default follows configuration
    // changes, while a stored preference always overrides it.
    val defaultValue = stringResource(defaultResId)
    // The preference is read once per composition and not observed. A value written after this
    // composition appears only at the next recomposition.
    val sharedPreferences = context.getSharedPreferences("app_strings_pref", Context.MODE_PRIVATE)
    // A null key makes getString return the default. The elvis covers a stored null, so the result
    // is never null.
    return sharedPreferences.getString(key, defaultValue) ?: defaultValue
}

@Composable
fun AlertESimSupport(
    isESimSupported: Boolean,
    showMore: Boolean,
    onShowMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    // All three colours switch on the same flag. A supported device gets surface and secondary
    // tones with the check icon; an unsupported one gets error tones with the warning icon.
    val containerColor = if (isESimSupported) {
        MaterialTheme.colorScheme.surfaceContainerHigh
    } else {
        MaterialTheme.colorScheme.errorContainer
    }
    val contentColor = if (isESimSupported) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.error
    }
    val iconColor = if (isESimSupported) {
        MaterialTheme.colorScheme.secondary
    } else {
        MaterialTheme.colorScheme.error
    }

    // The disabled colors repeat the enabled ones, so the card looks the same whether or not it is
    // enabled.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        )
    ) {
        // The row holds the icon, the weighted text and an optional menu button. The text key is
        // built from the flag, so true gives "ONEAPP_ESIMSUPPORT_TITLE_POSITIVE", which is the
        // same name as the fallback string resource passed beside it.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = if (isESimSupported) Icons.Filled.CheckCircle else Icons.Filled.Warning,
                contentDescription = null,
                tint = iconColor
            )
            // The notice itself: whether this device supports eSIM.
            Text(
                text = localizedString(
                    "ONEAPP_ESIMSUPPORT_TITLE_" + if (isESimSupported) "POSITIVE" else "NEGATIVE",
                    if (isESimSupported) R.string.ONEAPP_ESIMSUPPORT_TITLE_POSITIVE else R.string.ONEAPP_ESIMSUPPORT_TITLE_NEGATIVE,
                    LocalContext.current
                ),
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = contentColor
            )
            // The overflow button is shown only when showMore is true. onDismiss is never invoked
            // here.
            if (showMore) {
                // The menu icon uses the same iconColor as the leading icon, so both switch tone
                // together with the support flag.
                IconButton(onClick = onShowMoreClicked) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null,
                        tint = iconColor
                    )
                }
            }
        }
    }
}

fun getPrefOrResString(defaultStringRes: Int, context: Context, key: String?): String {
    // The default is resolved from the given context on every call, so it follows that context's
    // configuration rather than the composition's.
    val defaultValue = context.getString(defaultStringRes)
    val sharedPreferences = context.getSharedPreferences("app_strings_pref", Context.MODE_PRIVATE)
    // The lookup and fallback rules match getComposePrefOrResString, but this version can be
    // called outside composition.
    return sharedPreferences.getString(key, defaultValue) ?: defaultValue
}

@Composable
fun AppLogo(modifier: Modifier = Modifier, appType: String) {
    val logoRes = getLogoForFlavor(appType)

    // The 24 dp vertical padding comes before Surface's own background, so it lies outside the
    // surface colour. The coloured area is only as tall as the 128 dp logo.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                content = {
                    Image(
                        painter = painterResource(id = logoRes),
                        modifier = Modifier.size(128.dp),
                        contentDescription = null,
                    )
                },
            )
        }
    )
}

fun parseBoldTags(input: String): AnnotatedString {
    // Splitting on both tags makes every odd-indexed part bold, e.g. "a<b>b</b>c" gives
    // ["a","b","c"] with "b" bold. Nesting and unclosed tags are not checked, so "a<b>b" makes
    // only "b" bold and a stray "</b>" also flips the bold state.
    val parts = input.split("<b>", "</b>")

    return buildAnnotatedString {
        // isBold starts false, so any text before the first tag is plain. For "<b>x</b>" the first
        // part is the empty string, which appends nothing.
        var isBold = false
        parts.forEach { part ->
            if (isBold) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(part)
                }
            } else {
                append(part)
            }
            // The bold state alternates per part rather than tracking which tag matched, so "</b>"
            // before "<b>" still makes the second part bold.
            isBold = !isBold
        }
    }
}

@Composable
fun CenteredBox(elevation: Float, height: Float) {
    // Both arguments are plain floats read as dp. For example, elevation 4f and height 8f give a
    // full-width 8 dp strip with a 4 dp shadow. The box has no content and a transparent fill, so
    // only the shadow draws.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(color = Color.Transparent, shape = RectangleShape)
            .shadow(elevation.dp)
    )
}

fun String.ensureHttps(): String {
    return when {
        this.isNotEmpty() && !this.startsWith("https://") && !this.startsWith("http://") -> "https://$this"
        this.startsWith("http://") -> this.replace("http://", "https://")
        else -> this
    }
}

@Composable
fun ThemedButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier goes to the RadioButton, not to the Row, so size or padding affects
    // only the radio. Only the radio reacts to onClick; content is drawn beside it without a click
    // handler.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        content = {
            val colors = MaterialTheme.colorScheme

            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = modifier,
                enabled = true,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colors.outline,
                    unselectedColor = colors.onTertiaryContainer
                )
            )
            content()
        }
    )
}

@Composable
fun VectorIcon(imageVector: ImageVector, modifier: Modifier = Modifier, tintColor: Color) {
    // The 38dp circle holds a 16dp icon and is clipped before the background, so the tint fills
    // only the circle.
    Box(
        modifier = modifier
            .size(38.dp)
            .clip(CircleShape)
            .background(tintColor),
        contentAlignment = Alignment.Center,
        content = {
            val vectorPainter = rememberVectorPainter(image = imageVector)
            Image(
                painter = vectorPainter,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }
    )
}

@Composable
fun InitialsAvatar(
    firstName: String?,
    lastName: String?,
    fontSize: TextUnit = 16.sp,
    modifier: Modifier = Modifier
) {

    val colors = MaterialTheme.colorScheme

    // Blank names count as missing. Only the first char of each name is used, and "?" is shown
    // when both are null or blank.
    val initials = when {
        // isNullOrBlank smart-casts both names to non-null, which makes the [0] indexing safe
        // here.
        !firstName.isNullOrBlank() && !lastName.isNullOrBlank() ->
            "${firstName[0]}${lastName[0]}"

        !firstName.isNullOrBlank() ->
            firstName[0].toString()

        !lastName.isNullOrBlank() ->
            lastName[0].toString()

        else -> "?"
    }
    // Text and background both derive from primary at alphas 0.7 and 0.3, so the initials stay
    // readable against the circle whatever the theme.
    val backgroundColor = colors.primary.copy(alpha = 0.3f)
    // Both the 44 dp size and the clip come before the background, so the caller's modifier cannot
    // make the circle any other size.
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(color = backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // uppercase covers lower-case input. For example, "ana" and "lee" give "AL", and "ana"
        // with a null last name gives "A".
        Text(
            text = initials.uppercase(),
            color = colors.primary.copy(alpha = 0.7f),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ComponentsPreview() {
    // The column stacks sample title texts, links and cards with fixed 4, 16 and 8 dp gaps.
    // verticalScroll lets the stack grow past the screen height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        CustomTitleText(text = "This is a custom title text")

        Spacer(modifier = Modifier.height(4.dp))

        showWebLinks()

        Spacer(modifier = Modifier.height(16.dp))

        CustomTitleText(text = "This is another custom title text")

        Spacer(modifier = Modifier.height(8.dp))

        PreviewPaddedCards()
    }
}
