/*
 * Lays out an installation disclaimer as one horizontal row, with a text column holding a
 * localized string on the left and a small info icon pinned to the top-right corner. The text
 * comes from getComposePrefOrResString, which is given a key, a string resource id and the passed
 * context, and the call runs again on every recomposition.
 */
package app.cysatro.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.library_mobile_sim.R

@Composable
fun InstallationDisclaimerContent(context: Context){
    Row(modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth()) {
        // Weights 0.8 and 0.1 sum to 0.9, so the text column takes 8/9 of the row's width (about
        // 89%) and the icon column takes the remaining 1/9.
        Column(modifier = Modifier.padding(vertical = 4.dp).weight(0.8f)) {

            var tabTxt = getComposePrefOrResString(
                key = "ONEAPP_INSTALATION_BTN_DISCLAIMER",
                com.melnerio.core_ui.R.string.ONEAPP_INSTALATION_BTN_DISCLAIMER, context)

            Text(
                text = tabTxt,
                modifier = Modifier.padding(4.dp),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.colorScheme.onTertiary,
                    lineHeight = 20.sp
                )
            )
        }
        Column(modifier = Modifier.weight(0.1f).then(Modifier.align(Alignment.Top)), horizontalAlignment = Alignment.End){
            // Size is set before padding, so the icon occupies 24dp with a 22dp drawn area; the
            // drawable comes from the sim library's R, while the string above uses core_ui's R.
            Icon(painter = painterResource(id = R.drawable.info_point_border), contentDescription = "info_point_border", modifier = Modifier.width(24.dp).height(24.dp).padding(1.dp),
                tint = MaterialTheme.colorScheme.onBackground)
        }

    }
}
