/*
 * Lays out the body of the delete dialog as a column padded 16 dp on every side, holding one
 * top-aligned row. The row starts with a transparent surface whose content comes from
 * BackLambda.SURFACE_CONTENT, and beside it sits the warning text read through
 * getComposePrefOrResString. Top alignment keeps the leading content level with the start of the
 * warning when the text wraps onto more lines.
 */
package app.cysatro.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

internal object DeleteDialogCard {
  @Composable
  internal operator fun ColumnScope.invoke() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
      Row(verticalAlignment = Alignment.Top) {
        // With a transparent colour the surface only frames the leading content and paints no
        // background, and the 8 dp end padding is the gap before the text.
        Surface(
            modifier = Modifier.padding(end = 8.dp),
            color = Color.Transparent,
            content = BackLambda.SURFACE_CONTENT
        )
        Column {
          // The context is read inside the composable because getComposePrefOrResString takes it
          // as an argument.
          val context = LocalContext.current
          // Warning text comes from the "ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT" preference with the
          // matching string resource as the other source, coloured with the theme's onSurface.
          Text(
              text = getComposePrefOrResString(
                  key = "ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT",
                  defaultResId = R.string.ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT,
                  context = context
              ),
              color = MaterialTheme.colorScheme.onSurface,
              style = TextStyle(
                  fontSize = 16.sp,
                  lineHeight = 24.sp,
                  fontWeight = FontWeight.Normal
              )
          )

        }

      }

    }

  }
}
