/*
 * Two public modifiers register an e-mail or password field with Compose autofill through one
 * private helper. The helper builds the field's node, adds it to the autofill tree, tracks its
 * window bounds, and starts or stops autofill as focus changes.
 */
package app.createaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

// An e-mail address field for autofill.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Modifier.emailAutofill(onFill: (String) -> Unit): Modifier = autofillContent(AutofillType.EmailAddress, onFill)

// A password field for autofill.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Modifier.passwordAutofill(onFill: (String) -> Unit): Modifier = autofillContent(AutofillType.Password, onFill)

/**
 * Tells the platform's autofill what a field holds, so a saved value can be offered while the
 * field has focus; a picked value goes to onFill.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun Modifier.autofillContent(type: AutofillType, onFill: (String) -> Unit): Modifier {
    val autofill = LocalAutofill.current
    // The node is rebuilt only when type changes, so it keeps the onFill it was created with.
    val node = remember(type) { AutofillNode(autofillTypes = listOf(type), onFill = onFill) }
    // Added again on each recomposition, and it is the same remembered node each time.
    LocalAutofillTree.current += node
    // A null autofill makes both focus calls do nothing.
    return this
        .onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
        .onFocusChanged { focus ->
            if (focus.isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node)
        }
}
