/*
 * Draws a one-row header with a label and a SIM download icon, both centred vertically. The label
 * text comes from getComposePrefOrResString, called with the key ONEAPP_INSTALL_TRAVEL_ESIM and
 * the string resource of the same name. It is resolved against the context given at construction.
 */
package product.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SimCardDownload
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

internal class EsimInstallHeader(
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // SpaceEvenly puts equal gaps before, between and after the label and the icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = getComposePrefOrResString(
                    key = "ONEAPP_INSTALL_TRAVEL_ESIM",
                    defaultResId = R.string.ONEAPP_INSTALL_TRAVEL_ESIM,
                    context = context
                ),
                style = TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontSize = 20.sp,
                    lineHeight = 24.sp
                )
            )

            // Padding is applied after the 24dp size, so the vector is drawn in the inner 16dp
            // square (24 minus 4 on each side).
            Icon(
                imageVector = Icons.Filled.SimCardDownload,
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .padding(4.dp),
            )

        }
    }
}
