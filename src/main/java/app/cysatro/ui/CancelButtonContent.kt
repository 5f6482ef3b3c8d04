/*
 * Draws the cancel label of the delete dialog as bold 20 sp text with a 24 sp line height, taking
 * its string through getComposePrefOrResString with the ONEAPP_DELETEDIALOG_CANCELBTN key and
 * resource.
 */
package app.cysatro.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import androidx.compose.ui.text.font.FontWeight

/**
 * Cancel label for the delete dialog; unlike the delete label it sets its colour from
 * the theme's secondary colour.
 */
internal object CancelButtonContent {
  /**
   * Because of the RowScope receiver, this can only be called where a RowScope is in scope, such
   * as a button's content lambda, and CancelButtonContent must also be brought into scope.
   */
  @Composable
  internal operator fun RowScope.invoke() {
    val context = LocalContext.current
    Text(
        text = getComposePrefOrResString(
            key = "ONEAPP_DELETEDIALOG_CANCELBTN",
            defaultResId = R.string.ONEAPP_DELETEDIALOG_CANCELBTN,
            context = context
        ),
        style = TextStyle(
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold
        )
    )
  }
}
