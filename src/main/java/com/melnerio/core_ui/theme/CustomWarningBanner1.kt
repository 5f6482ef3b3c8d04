/*
 * Shows a fixed warning banner: a triangle icon beside one bold, hard-coded English message. It
 * takes no parameters, so its icon, tint, text and colours are the same on every call.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R

@Composable
fun ColumnScope.CustomWarningBanner1() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
    ){

                      Row(verticalAlignment = Alignment.CenterVertically) {
                          // The tint is a fixed ARGB Long literal rather than a theme colour, so
                          // it does not follow light or dark mode. The 24 by 28dp size is set
                          // explicitly.
                          Icon(
                              painter = painterResource(id = R.drawable.exclamation_triangle),
                              contentDescription = "",
                              modifier = Modifier.width(24.dp).height(28.dp).padding(0.dp),
                              tint = Color(4294931207)
                          )
            Spacer(modifier = Modifier.width(8.dp))
        Column {
            // The message is a literal string, not looked up through localizedString as in the
            // eSIM notice, so it is never translated. Its colour is likewise a fixed literal.
            Text(
                text = "This is a custom warning message, that accepts background and custom image as icon.",
                style = TextStyle(
                color = Color(2570203704),
                fontSize = 18.sp, fontWeight = FontWeight(510),
                lineHeight = 28.sp
                )
            )
        }
                      }
    }
}
