/*
 * Draws the title text for a staggered grid item as bold 20 sp text with a 28 sp line height,
 * taking its string through getComposePrefOrResString with the ONEAPP_CYSATRO_TITLE key and
 * resource.
 */
package app.cysatro.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope as a_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import androidx.compose.ui.text.font.FontWeight

internal object CysatroTitleItem {
  /**
   * a_2 is the lazy staggered grid item scope, so this can only run inside an item block of a lazy
   * staggered grid.
   */
  @Composable
  internal operator fun a_2.invoke() {
    val context = LocalContext.current
    // Text comes from the "ONEAPP_CYSATRO_TITLE" preference, with the string resource of the same
    // name used through getComposePrefOrResString.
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
