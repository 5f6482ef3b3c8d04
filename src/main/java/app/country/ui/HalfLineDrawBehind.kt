package app.country.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class HalfLineDrawBehind(
    private val showLine: Boolean,
    private val lineColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The line is drawn only when showLine is false.
        if (!showLine) {
            // Bottom line of 1px, centred on the last half pixel of the height.
            val y = drawScope.size.height - 1f / 2
            drawScope.drawLine(lineColor, Offset(0f, y), Offset(drawScope.size.width, y), strokeWidth = 1f)
        }
    }
}
