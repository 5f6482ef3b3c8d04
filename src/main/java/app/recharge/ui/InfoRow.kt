/*
 * Shows a notice row: an info-point outline icon tinted with the theme's error color, then the
 * given text at 14 sp with a 20 sp line height. The function is private, so only code in this file
 * can call it.
 */
package app.recharge.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R

@Composable
private fun InfoRow(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8 dp end padding on the icon is the only horizontal gap between the icon and the
        // text.
        Icon(
            painter = painterResource(id = R.drawable.info_point_outline),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            tint = MaterialTheme.colorScheme.error
        )
        // In a Row this Spacer has a height but no width, so it adds no horizontal space between
        // the icon and the text.
        Spacer(
            modifier = Modifier
                .height(12.dp)
        )
        // FontWeight(400) is the normal weight, and the 20 sp line height leaves room around the
        // 14 sp glyphs.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(400),
            )
        )
    }
}
