package app.cysatro.ui

import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import androidx.compose.ui.text.font.FontWeight

/**
 * Same title as CysatroTitleItem but for a c_2 receiver; keep the key and style matched with that
 * file.
 */
internal object CysatroTitleContent {
  @Composable
  internal operator fun c_2.invoke() {
    val context = LocalContext.current
    // Reads "ONEAPP_CYSATRO_TITLE" with the same 20sp size and 28sp line height as the other
    // title.
    Text(
        text = getComposePrefOrResString(
            key = "ONEAPP_CYSATRO_TITLE",
            defaultResId = R.string.ONEAPP_CYSATRO_TITLE,
            context = context
        ),
        style = TextStyle(
            fontSize = 20.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold
        )
    )
  }
}
