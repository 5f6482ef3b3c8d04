package app.cysatro.ui

import a0.A_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import f1.l_2

/**
 * Cancel label for the delete dialog; unlike the delete label it sets its colour from
 * A_2.a.current.f.
 */
internal object CancelButtonContent {
  @Composable
  internal operator fun RowScope.invoke() {
    val context = LocalContext.current
    // Same size, line height and weight as the delete label, so both buttons line up.
    Text(
        text = getComposePrefOrResString(
            pref = "ONEAPP_DELETEDIALOG_CANCELBTN",
            id = R.string.ONEAPP_DELETEDIALOG_CANCELBTN,
            context = context
        ),
        style = TextStyle(
            color = A_2.a.current.f,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontWeight = l_2.z
        )
    )
  }
}
