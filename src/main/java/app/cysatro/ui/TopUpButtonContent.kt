/*
 * Supplies the text for a top-up button at 20sp; as a RowScope extension it can only be called
 * inside a Row-scoped lambda, such as a Material button's content.
 */
package app.cysatro.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

@Composable
fun RowScope.TopUpButtonContent(context: Context) {
    val tabText = getComposePrefOrResString(
        key = "ONEAPP_SIMCARD_TOPUPBTN_TEXT",
        R.string.ONEAPP_SIMCARD_TOPUPBTN_TEXT, context
    )
    // Weight 510 sits between Medium (500) and SemiBold (600).
    Text(
        text = tabText,
        style = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight(510),
            lineHeight = 24.sp
        )
    )
}
