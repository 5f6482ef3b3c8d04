/*
 * Renders an eSIM-support notice whose icon, title text and title colour switch on isSupported.
 * The title row always shows. hideLink hides everything below it, and the info line appears only
 * for supported devices. The link does nothing itself except invoke onShowCompatiblePhones.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R

@Composable
fun ColumnScope.AlertESimSupport2 (
    hideLink : Boolean,
    isSupported: Boolean,
    iconTint: Color,
    onShowCompatiblePhones :()->Unit
){
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
            // icon is centred against the measured height of a multi-line title.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(0.dp).height(IntrinsicSize.Min)
            ) {
                // The tint comes from the caller rather than the theme, and the empty description
                // leaves the icon unlabelled for screen readers.
                Icon(
                    painter = painterResource(
                        id = if (isSupported) R.drawable.compatible else R.drawable.info_point
                    ),
                    contentDescription = "",
                    tint = iconTint
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The key is built by concatenation, so isSupported true gives
                // ONEAPP_ESIMSUPPORT_TITLE_POSITIVE, paired with the resource id of the same name.
                // An unsupported device also gets the error colour. weight(5f) gives the text all
                // width left after the icon and spacer.
                Text(
                    text = localizedString(
                        "ONEAPP_ESIMSUPPORT_TITLE_" + if (isSupported) "POSITIVE" else "NEGATIVE",
                        if (isSupported) R.string.ONEAPP_ESIMSUPPORT_TITLE_POSITIVE else R.string.ONEAPP_ESIMSUPPORT_TITLE_NEGATIVE,
                        LocalContext.current
                    ),
                    style = TextStyle(
                        color = if (isSupported) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 28.sp
                    ),
                    modifier = Modifier.weight(5f)
                )
            }

        // With hideLink true only the title row is drawn; with isSupported false the output is the
        // 16dp gap plus the link row.
        if (!hideLink) {
        if(isSupported){
        Row {
            // 32dp equals the 24dp default icon width plus the 8dp spacer, so this text lines up
            // under the title.
            Spacer(modifier = Modifier.width(32.dp))

            Text(
                text = localizedString(
                    "ONEAPP_ESIMSUPPORT_INFO1",
                    R.string.ONEAPP_ESIMSUPPORT_INFO1,
                    LocalContext.current
                ),
                style = TextStyle(fontSize = 14.sp, lineHeight = 24.sp),
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.padding(vertical = 4.dp)
            )
        }
        }
            // This gap is drawn whenever the link shows, even when the info line is skipped.
            Spacer(modifier = Modifier.height(16.dp))
            Row {
                Spacer(modifier = Modifier.width(32.dp))

                Text(
                    text = localizedString(
                        "ONEAPP_SHOWCOMPATIBLEPHONES_TEXT",
                        R.string.ONEAPP_SHOWCOMPATIBLEPHONES_TEXT,
                        LocalContext.current
                    ),
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
                    color = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier.clickable {
                        onShowCompatiblePhones()
                    }
                )
            }
        }
    }
}
