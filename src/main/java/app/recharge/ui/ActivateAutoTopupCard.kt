/*
 * Shows one left-aligned line of 16sp text inside 12dp padding, with the text looked up by
 * getComposePrefOrResString from the key ONEAPP_ACTIVATE_AUTO_TOPUP and, as fallback, the string
 * resource of the same name.
 */
package app.recharge.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

@Composable
fun ActivateAutoTopupCard(
    context: Context,
) {
    Column(
        modifier = Modifier
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lookup is a plain call inside composition, so it runs again each time this
        // composable recomposes, and the text follows whatever it returns at that moment.
        Text(
            text = getComposePrefOrResString(
                key = "ONEAPP_ACTIVATE_AUTO_TOPUP",
                defaultResId = R.string.ONEAPP_ACTIVATE_AUTO_TOPUP,
                context = context
            ),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )
    }
}
