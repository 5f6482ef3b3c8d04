/*
 * Draws the label text and a trailing icon for the contact card's action button, using the
 * recharge label for an international number and the edit label otherwise; text and icon share one
 * theme color.
 */
package app.contacts.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core.models.ContactClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.ComposablePrefOrRes

@Composable
fun ContactEditButton(currentContact: ContactClass?) {
    val context = LocalContext.current
    // Only an explicit true selects the recharge label; a null contact or a null flag falls to the
    // edit label.
    val buttonText =
        if (currentContact?.isInternationalNumber == true) {
            ComposablePrefOrRes("ONEAPP_RECHARGE_BTN_CONTACTS", R.string.ONEAPP_RECHARGE_BTN_CONTACTS, context)
        } else {
            ComposablePrefOrRes("ONEAPP_EDIT_BUTTON_CONTACTS", R.string.ONEAPP_EDIT_BUTTON_CONTACTS, context)
        }

    Text(
        text = buttonText,
        style =
            TextStyle(
                color = MaterialTheme.colorScheme.g,
                fontSize = 12.sp,
                lineHeight = 24.sp,
            ),
    )
    // Emitted after the text, so inside ContactCard's Button content the icon sits right of the
    // label.
    Icon(
        imageVector = l5.d_2.g(),
        contentDescription = null,
        modifier = Modifier.size(15.dp),
        tint = MaterialTheme.colorScheme.g,
    )
}
