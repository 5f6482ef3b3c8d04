/*
 * Draws one eSIM reminder as a stateless card: a header row with the operator name and a close
 * button, then the country, ICCID and validity lines, then an install button. Taps leave the card
 * only through the two callbacks.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * A reminder card for an eSIM bought but not installed yet: its operator, country, ICCID and
 * validity, an install button (onSelected) and a close icon (onDismiss).
 */
@Composable
fun EsimInstallCard(
    iccId: String,
    operatorName: String,
    validDate: String,
    country: String,
    modifier: Modifier = Modifier,
    onSelected: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Padding after fillMaxWidth puts the 24 dp margin inside the full width, so on a 360 dp wide
    // parent the card is 312 dp wide.
    Card(modifier = modifier.fillMaxWidth().padding(24.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                // weight(1f) gives the name all the width the icon button leaves, which keeps the
                // close icon at the end; a long name wraps.
                Text(text = operatorName, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            Text(text = country, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Each label and its value are joined with one space; an empty iccId still shows the
            // label and the space.
            Text(text = getComposePrefOrResString("ONEAPP_SIMCARD_ICCID_LABEL", R.string.ONEAPP_SIMCARD_ICCID_LABEL, context) + " " + iccId)
            Text(text = getComposePrefOrResString("ONEAPP_SIMCARD_VALID_LABEL", R.string.ONEAPP_SIMCARD_VALID_LABEL, context) + " " + validDate)
            // Install calls onSelected only, so the card stays on screen until the caller removes
            // it.
            DefaultButton(
                text = getComposePrefOrResString("ONEAPP_SIMCARD_INSTALLBTN_TEXT", R.string.ONEAPP_SIMCARD_INSTALLBTN_TEXT, context),
                onClick = onSelected,
            )
        }
    }
}
