/*
 * Lays out the terms gate from the login form state in a padded column: the logo, the agree
 * checkbox, then the login and cancel buttons. It holds no state of its own. The tick comes from
 * state.tacChecked and changes leave through onCheckedChange, so the box and the button change
 * only once the caller updates the form.
 */
package app.createaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.AppLogo
import com.melnerio.core_ui.theme.CheckboxRow
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.sharedButton
import state.LoginFormState

/**
 * The terms the user must accept before logging in: a box to tick, accept (enabled once ticked)
 * and decline.
 */
@Composable
fun TACScreen(
    modifier: Modifier,
    appType: String,
    state: LoginFormState,
    onCheckedChange: (Boolean) -> Unit,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    val ctx = LocalContext.current
    Column(
        modifier = modifier.padding(horizontal = 24.dp).padding(top = 60.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        AppLogo(appType = appType)
        // The negation of the stored value is passed, not the checkbox's own argument, so each tap
        // asks the caller to flip tacChecked.
        CheckboxRow(checked = state.tacChecked, onCheckedChange = { onCheckedChange(!state.tacChecked) }) {
            // The agree phrase and the terms title are two strings joined with a space.
            Text(
                getComposePrefOrResString("ONEAPP_I_AGREE_WITH", R.string.ONEAPP_I_AGREE_WITH, ctx) + " " +
                    getComposePrefOrResString("ONEAPP_TERMS_AND_CONDITIONS", R.string.ONEAPP_TERMS_AND_CONDITIONS, ctx)
            )
        }
        // Disabled while tacChecked is false, so onAccept cannot run while the terms are unticked.
        DefaultButton(
            text = getComposePrefOrResString("ONEAPP_LOGIN", R.string.ONEAPP_LOGIN, ctx),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.tacChecked,
            onClick = onAccept
        )
        // Cancel stays enabled whatever the box shows.
        sharedButton(
            label = getComposePrefOrResString("ONEAPP_CA_CANCELBTN", R.string.ONEAPP_CA_CANCELBTN, ctx),
            modifier = Modifier.fillMaxWidth(),
            isOutlined = true,
            onClick = onDecline
        )
    }
}
