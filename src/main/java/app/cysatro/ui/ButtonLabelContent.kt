package app.cysatro.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.esim.Region
import com.melnerio.core_ui.theme.capitalizeWord

/**
 * RowScope lambda that displays either a Region's name or simple text.
 *
 * Behavior:
 * - When mode == 0: interprets `content` as Region and displays its name passed through capitalizeWord.
 * - Otherwise: interprets `content` as String and displays it directly.
 *
 * The text is drawn at 18.sp, using the theme typography style with `textColor` and the font weight
 * set on it before passing to Text.
 *
 * @property mode Display mode selector: 0 = Region, anything else = String.
 * @property content The value to display; cast to Region or String according to `mode`.
 * @property textColor The color to apply to the displayed text.
 */
internal class ButtonLabelContent(
    private val mode: Int,                 // 0 = Region, otherwise String
    private val content: Any,             // Region or String based on mode
    private val textColor: Color
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // mode decides the cast below; a content value of the other type throws ClassCastException
        // at composition.
        when (mode) {
            0 -> {
                // Only the Region's name is shown, passed through capitalizeWord; both branches
                // use the same 18.sp size and style, so just the text differs.
                val region = content as Region
                Text(
                    text = region.name.capitalizeWord(),
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.bodyLarge.copy(color = textColor, fontWeight = FontWeight.Bold)
                )
            }
            else -> {
                val label = content as String
                Text(
                    text = label,
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.bodyLarge.copy(color = textColor, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
