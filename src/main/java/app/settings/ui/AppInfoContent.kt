/*
 * Renders an app info panel of four label and value rows, then a tappable row that copies the
 * details. Each label comes from getComposePrefOrResString, which is given both a key string and a
 * string resource id. Each value is shown exactly as the caller passes it in. The composable keeps
 * no state: tapping the last row only hands the caller's context to onCopyDetails.
 */
package app.settings.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * Two contexts are used: labels are resolved with LocalContext.current, while the context
 * parameter is passed only to onCopyDetails.
 */
@Composable
fun AppInfoContent(
    onCopyDetails: (Context) -> Unit,
    context: Context,
    appVersion: String,
    buildNumber: String,
    lastUpdate: String,
    osVersion: String) {

    // --- Styling Constants ---
    val labelColor = MaterialTheme.colorScheme.onSurface
    val valueColor = MaterialTheme.colorScheme.onSurfaceVariant
    // Labels and values share the same 16sp size and 24sp line height and differ only in weight,
    // so both sides of a row line up.
    val labelStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp)
    val valueStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)

    // Vertical padding differs by row: the first row uses 16dp top and 4dp bottom, the second 8dp
    // on both sides, and the last two 4dp top and 8dp bottom.
    Column {
        // 1. App Version Info
        Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)) {
            Text(
                getComposePrefOrResString("ONEAPP_APP_VERSION_LABEL", R.string.ONEAPP_APP_VERSION_LABEL, LocalContext.current),
                modifier = Modifier.padding(),
                color = labelColor,
                style = labelStyle)
            // The weighted spacer takes all the width left over after the two texts, so the label
            // sits at the start and the value is pushed to the end edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(appVersion, color = valueColor, style = valueStyle)
        }

        // 2. App Build Number
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(getComposePrefOrResString("ONEAPP_APP_BUILD_NUMBER_LABEL", R.string.ONEAPP_APP_BUILD_NUMBER_LABEL, LocalContext.current), modifier = Modifier.padding(), color = labelColor, style = labelStyle)
            Spacer(modifier = Modifier.weight(1f))
            Text(buildNumber, color = valueColor, style = valueStyle)
        }

        // 3. Last Update
        Row(modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp)) {
            Text(getComposePrefOrResString("ONEAPP_LAST_UPDATE_LABEL", R.string.ONEAPP_LAST_UPDATE_LABEL, LocalContext.current), modifier = Modifier.padding(), color = labelColor, style = labelStyle)
            Spacer(modifier = Modifier.weight(1f))
            Text(lastUpdate, color = valueColor, style = valueStyle)
        }

        // 4. OS Build Version
        Row(modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp)) {
            Text(getComposePrefOrResString("ONEAPP_OS_VERSION_LABEL", R.string.ONEAPP_OS_VERSION_LABEL, LocalContext.current), modifier = Modifier.padding(), color = labelColor, style = labelStyle)
            Spacer(modifier = Modifier.weight(1f))
            Text(osVersion, color = valueColor, style = valueStyle)
        }

        // This gap adds to the copy row's own 20dp top padding.
        Spacer(modifier = Modifier.height(Constants.spacerHeight))

        // 5. Copy Details Button

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp)
                .clickable(onClick = { onCopyDetails(context) }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before clickable in the row's modifier chain, so the tappable
            // area is the padded inner region, not the outer 16dp and 20dp margins.
            Text(
                getComposePrefOrResString("ONEAPP_COPY_DETAILS_LABEL", R.string.ONEAPP_COPY_DETAILS_LABEL, LocalContext.current),
                color = MaterialTheme.colorScheme.primary,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
            )
            // The icon uses the same primary tint as the text, with no spacer between them, so
            // Arrangement.Center centres the text and icon as one group.
            Icon(
                imageVector = Icons.Outlined.ContentCopy,
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }

    }
}
