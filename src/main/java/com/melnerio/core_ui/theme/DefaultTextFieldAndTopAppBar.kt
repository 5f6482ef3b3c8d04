/*
 * Provides the standard text input and top app bar. Both are built on Compose Material components
 * but coloured from the Material 3 colour scheme. DefaultTextField is controlled: the caller's
 * defaultValue drives both the displayed text and the placeholder, and each edit goes out through
 * onValueChange. Error state recolours the outline, the border, the background and the text, and a
 * non-empty errorMessage adds a line below the field. DefaultTopAppBar accepts Material 3
 * TopAppBarColors but passes only its container and title colours to the Material TopAppBar.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package com.melnerio.core_ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Outlined text field drawn from the theme's colour scheme, with an optional
// password toggle and an error message shown below it.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DefaultTextField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit = {},
    defaultValue: String,
    isError: Boolean = false,
    errorMessage: String? = null,
    enabled: Boolean = true,
    isPassword: Boolean = false,
    placeholder: String? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions? = null,
    shape: RoundedCornerShape = RoundedCornerShape(4),
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: (@Composable () -> Unit)? = null,
    onTrailingIconClick: () -> Unit = {},
    leadingIcon: (@Composable () -> Unit)? = null,
) {
  // The field always displays defaultValue, not this copy, so the caller must feed each edit back
  // through onValueChange for typing to show. This copy is refilled from defaultValue on any
  // recomposition where it is empty.
  val text = remember { mutableStateOf("") }
  // Only an empty copy is refilled. Once it holds text, a later change to defaultValue does not
  // reach it until an edit empties it again.
  if (text.value.isEmpty()) {
    text.value = defaultValue
  }
  // rememberSaveable keeps the reveal toggle across configuration changes. It starts hidden, so a
  // password field masks its text on first display.
  val passwordVisible = rememberSaveable { mutableStateOf(false) }
  // The text field and its decoration box share one interaction source, so the focus state the
  // decoration draws matches the real input.
  val interactionSource = remember { MutableInteractionSource() }
  // The mask is chosen from isPassword here, and the reveal toggle below can override it.
  val visualTransformation =
      if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
  // The decoration's outline takes the background colour unless in error. Outside the error state
  // the only visible edge is the border drawn by the modifier below.
  val colors =
      TextFieldDefaults.outlinedTextFieldColors(
          unfocusedBorderColor =
              if (isError) MaterialTheme.colorScheme.error
              else MaterialTheme.colorScheme.background,
          focusedBorderColor =
              if (isError) MaterialTheme.colorScheme.error
              else MaterialTheme.colorScheme.background,
      )
  // This border is drawn by the modifier, separately from the decoration's outline. In error both
  // use the error colour.
  val borderColor =
      if (isError) MaterialTheme.colorScheme.error
      else MaterialTheme.colorScheme.tertiaryContainer
  // Only the error state tints the background. Otherwise it is transparent, so whatever lies
  // behind the field shows through.
  val backgroundColor =
      if (isError) MaterialTheme.colorScheme.errorContainer else Color.Transparent
  // For password fields the visibility toggle replaces any trailingIcon the caller passes.
  val defaultTrailingIcon: @Composable () -> Unit = {
    if (isPassword) {
      // Tapping flips the saved flag, which recomposes the field with plain or masked text and
      // swaps the icon.
      IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
        // Shows the open-eye icon while the text is visible and the crossed-out eye while it is
        // masked.
        Icon(
            imageVector =
                if (passwordVisible.value) Icons.Filled.Visibility
                else Icons.Filled.VisibilityOff,
            contentDescription = null)
      }
    } else {
      trailingIcon?.invoke()
    }
  }
  // Stacks the field and the optional error text. In the field's modifier chain, background and
  // border come before clip, so the clip only bounds the click ripple. RoundedCornerShape(4) means
  // 4 percent corners, and a different shape argument changes the border's corners but not the
  // clip's.
  Column {
    // Applied through textStyle below on top of the ambient LocalTextStyle, with the font size
    // fixed at 18 sp.
    val textColor =
        if (isError) MaterialTheme.colorScheme.error
        else MaterialTheme.colorScheme.onTertiaryContainer
    // The decoration box also receives defaultValue, so the placeholder shows only while
    // defaultValue is empty.
    BasicTextField(
        value = defaultValue,
        onValueChange = {
          text.value = it
          onValueChange(it)
        },
        modifier =
            modifier
                .background(backgroundColor)
                .border(1.dp, borderColor, shape)
                .clip(RoundedCornerShape(4))
                .clickable { onClick() },
        enabled = enabled,
        textStyle = LocalTextStyle.current.copy(color = textColor, fontSize = 18.sp),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
        singleLine = singleLine,
        // A visible password is shown as plain text.
        visualTransformation =
            if (passwordVisible.value) VisualTransformation.None else visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
        decorationBox = { innerTextField ->
          TextFieldDefaults.OutlinedTextFieldDecorationBox(
              value = defaultValue,
              innerTextField = innerTextField,
              enabled = enabled,
              singleLine = singleLine,
              visualTransformation = VisualTransformation.None,
              interactionSource = interactionSource,
              isError = isError,
              placeholder = placeholder?.let { { Text(text = it) } },
              leadingIcon = leadingIcon,
              trailingIcon =
                  if (isPassword || trailingIcon != null) defaultTrailingIcon else null,
              colors = colors,
          )
        },
    )
    // A null or empty message adds no text, so isError on its own only recolours the field.
    if (!errorMessage.isNullOrEmpty()) {
      // Indented 15 dp from both sides with 10 dp above, so the message sits apart from the
      // field's border.
      Text(
          text = errorMessage,
          modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
          style =
              TextStyle(
                  color = MaterialTheme.colorScheme.error,
                  fontSize = 16.sp,
                  lineHeight = 24.sp),
      )
    }
  }
}

/**
 * Shows a title with an optional back arrow and no elevation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultTopAppBar(
    title: String,
    showBackButton: Boolean,
    onBackClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    colors: TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            titleContentColor = MaterialTheme.colorScheme.onBackground),
) {
  // Only two colours from the Material 3 TopAppBarColors are used. The Material TopAppBar takes
  // them as its plain background and content colours.
  val containerColor = colors.containerColor
  // elevation 0.dp removes the shadow, so with the default colours the bar blends into a
  // background of the same colour.
  TopAppBar(
      title = { Text(text = title) },
      modifier = modifier,
      navigationIcon = {
        if (showBackButton) {
          // onBackClick is reachable only when showBackButton is true, since no button is composed
          // otherwise.
          IconButton(onClick = onBackClick) {
            // The auto-mirrored arrow flips direction in right-to-left layouts.
            Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
          }
        }
      },
      backgroundColor = containerColor,
      contentColor = colors.titleContentColor,
      elevation = 0.dp,
  )
}
