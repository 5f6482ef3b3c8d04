package app.createaccount

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer handler of the sign-up form: a tap anywhere outside a field clears the focus, which
 * hides the keyboard (as on the login screen). Kind 0 is the only kind.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FocusPointerHandler(focusManager: FocusManager, kind: Int): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
