/*
 * Draws a single header line for the pack history: a title fetched by key with
 * getComposePrefOrResString, followed by an info icon pushed to the far end of the row. The
 * Context used for the lookup is passed in by the caller rather than read from the composition.
 */
package app.cysatro.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Context
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

internal class PackHistoryHeaderRow(
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        // The outer Column holds only this one row, so its 8.dp item spacing has no visible
        // effect.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(vertical = 4.dp)
            ) {
                Text(
                    getComposePrefOrResString(
                        "ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE",
                        R.string.ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE,
                        context
                    ),
                    modifier = Modifier.padding(4.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    ),
                )
                // Weight 1f gives all the width left after the title to the spacer, which pins the
                // icon to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // Padding applied after size makes the glyph 22.dp inside a 24.dp box. The icon
                // has no click handler, and its contentDescription is the literal string given
                // here, which screen readers announce.
                Icon(
                    painter = painterResource(id = com.melnerio.library_mobile_sim.R.drawable.info_point_border),
                    contentDescription = "info_point_border",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(1.dp),
                    tint = MaterialTheme.colorScheme.onBackground
                )
            }
        }
    }
}
