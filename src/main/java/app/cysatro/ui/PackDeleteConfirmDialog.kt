/*
 * Lays out the body of a pack-deletion confirmation: a tinted heading block with title and
 * subtitle, the SIM's ICCID beside its label, a description, a card filled by DeleteDialogCard,
 * and an agreement checkbox. Texts that stay the same for every pack are fetched by key with
 * getComposePrefOrResString, while title, subtitle and iccid come from the caller. The checkbox
 * reads and writes agreementChecked, a MutableState owned by the caller. Because the caller owns
 * it, the caller can observe the user's choice, and the value outlives recomposition of this
 * content.
 */
package app.cysatro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * agreementChecked must be a Compose state object, so that each write from the checkbox triggers
 * recomposition of the box that reads it.
 */
internal class PackDeleteConfirmDialog(
    private val title: String,
    private val subtitle: String,
    private val iccid: String,
    private val agreementChecked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // The background is painted across the full width before the padding is applied, so
            // the title and subtitle sit 8.dp inside the rounded tinted area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
                    .padding(8.dp)
            ) {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
                )
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    getComposePrefOrResString(
                        "ONEAPP_SIMCARD_ICCID_LABEL",
                        R.string.ONEAPP_SIMCARD_ICCID_LABEL,
                        LocalContext.current
                    ),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(400), lineHeight = 24.sp)
                )
                Text(
                    iccid,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(400), lineHeight = 24.sp)
                )
            }
            Text(
                getComposePrefOrResString(
                    "ONEAPP_DELETEDIALOG_DESCRIPTION",
                    R.string.ONEAPP_DELETEDIALOG_DESCRIPTION,
                    LocalContext.current
                ),
                color = MaterialTheme.colorScheme.onBackground,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(400), lineHeight = 24.sp)
            )
            // CardColors takes the container, content, disabled container and disabled content
            // colours in that order; both disabled slots use surfaceContainerHigh.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardColors(
                    MaterialTheme.colorScheme.surfaceBright,
                    MaterialTheme.colorScheme.onSurface,
                    MaterialTheme.colorScheme.surfaceContainerHigh,
                    MaterialTheme.colorScheme.surfaceContainerHigh
                )
            ) {
                // with(DeleteDialogCard) calls its invoke with DeleteDialogCard as the receiver,
                // so it is drawn in the card's content slot.
                with(DeleteDialogCard) { invoke() }
            }
            Row {
                // Checking or unchecking writes straight to the shared state, and the box shows
                // agreementChecked.value, so it changes only when that state changes.
                Checkbox(
                    checked = agreementChecked.value,
                    onCheckedChange = { agreementChecked.value = it },
                    enabled = true,
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.secondary,
                        uncheckedColor = MaterialTheme.colorScheme.onSurface,
                        checkmarkColor = MaterialTheme.colorScheme.onSecondary,
                    )
                )
                // The agreement text has no click handler, so only the checkbox itself toggles the
                // state.
                Text(
                    getComposePrefOrResString(
                        "ONEAPP_DELETEDIALOG_AGREEMENTTEXT",
                        R.string.ONEAPP_DELETEDIALOG_AGREEMENTTEXT,
                        LocalContext.current
                    ),
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp),
                )
            }
        }
    }
}
