/*
 * Renders one block per bundle of an ESimData, made of a top row and a bottom row. The top row
 * shows the remaining amount on the left and the total on the right. The bottom row shows a
 * remaining label and an updated-at label. Both rows use a weighted Spacer to push their second
 * item to the end. The remaining parts appear only when remaining differs from total, so a fully
 * unused bundle shows just its total and the update label.
 */
package app.cysatro.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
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
import app.esim.ESimData

@Composable
fun SimUsageListContent(simCardInfo: ESimData, context: Context) {
    // The index is used only to decide whether a divider follows the bundle.
    simCardInfo.bundles.forEachIndexed { index, it ->

        Column(
            modifier = Modifier.padding(16.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
        ) {

            Row {
                // Every branch, else included, yields it.remaining, so the bundle type does not
                // change the text.
                val remainingText = when (it.type) {
                    "voice" -> it.remaining
                    "data" -> it.remaining
                    "sms" -> it.remaining
                    else -> it.remaining
                }
                remainingText?.let { text ->
                    if (it.remaining != it.total)
                        Text(
                            text = text,
                            color = MaterialTheme.colorScheme.onTertiary,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 24.sp
                            )
                        )
                }
                // Takes all free width, so the total sits at the row's end even when no remaining
                // text is drawn.
                Spacer(modifier = Modifier.weight(1f))

                it.total?.let { text ->
                    Text(
                        text = text,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 24.sp
                        )
                    )
                }
            }

            Row {
                // This is the same test as above, but remaining may be null here: a null remaining
                // with a non-null total still shows this label, with no amount above it.
                if (it.remaining != it.total) {
                    var tabTxt = getComposePrefOrResString(
                        key = "ONEAPP_REMAINING_WHAT_IS_LEFT",
                        R.string.ONEAPP_REMAINING_WHAT_IS_LEFT, context
                    )
                    Text(
                        text = tabTxt,
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // Fetched on every pass, regardless of the remaining check.
                var tabTxt = getComposePrefOrResString(
                    key = "ONEAPP_SIMCARD_UPDATED_LABEL",
                    R.string.ONEAPP_SIMCARD_UPDATED_LABEL, context
                )

                // A null updatedAt leaves the label followed by a trailing space.
                tabTxt = "$tabTxt ${it.updatedAt ?: ""}"
                Text(
                    text = tabTxt,
                    color = MaterialTheme.colorScheme.onTertiary,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                )
            }

            // A divider is drawn under every bundle but the last.
            if (index != simCardInfo.bundles.lastIndex) {
                HorizontalDivider(thickness = 1.dp)
            }

        }
    }
}
