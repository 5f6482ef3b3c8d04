/*
 * Draws the delete label of the delete dialog as bold 20 sp text with a 24 sp line height, using
 * the ONEAPP_DELETEDIALOG_DELETEBTN key and resource.
 */
package app.cysatro.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import androidx.compose.ui.text.font.FontWeight

internal object DeleteButtonContent {
  @Composable
  internal operator fun RowScope.invoke() {
    val context = LocalContext.current
    // No colour is set here, so the text falls back to the surrounding content colour instead of
    // the theme's secondary colour that the cancel label uses.
    Text(
        text = getComposePrefOrResString(
            key = "ONEAPP_DELETEDIALOG_DELETEBTN",
            defaultResId = R.string.ONEAPP_DELETEDIALOG_DELETEBTN,
            context = context
        ),
        style = TextStyle(
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold
        )
    )
  }
}
