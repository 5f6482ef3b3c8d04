package app.cysatro.ui

import a0.A_2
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
import f1.l_2
import r0.c_2
import y0.p_2

/**
 * Body of the delete dialog: an icon surface followed by the warning text, placed in a row with
 * 16dp padding on every side.
 */
internal object DeleteDialogCard {
  @Composable
  internal operator fun ColumnScope.invoke() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
      Row(verticalAlignment = c_2.j) {
        // The 8dp end padding keeps the icon apart from the text; its content is shared through
        // BackLambda.SURFACE_CONTENT.
        Surface(
            modifier = Modifier.padding(end = 8.dp),
            color = p_2.h,
            content = BackLambda.SURFACE_CONTENT
        )
        // The inner Column lets the warning text wrap beside the icon rather than under it.
        Column {
          val context = LocalContext.current
          // Warning text comes from the "ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT" preference with the
          // matching string resource as the other source, coloured with A_2.a.current.q.
          Text(
              text = getComposePrefOrResString(
                  pref = "ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT",
                  id = R.string.ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT,
                  context = context
              ),
              color = A_2.a.current.q,
              style = TextStyle(
                  fontSize = 16.sp,
                  lineHeight = 24.sp,
                  fontWeight = l_2.y
              )
          )

        }

      }

    }

  }
}
