package ui.widgets

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class Shapes {
    @JvmField
    val small: CornerBasedShape = RoundedCornerShape(4.dp)
    @JvmField
    val medium: CornerBasedShape = RoundedCornerShape(4.dp)
    @JvmField
    val large: CornerBasedShape = RoundedCornerShape(0.dp)

    /**
     * Equality compares all three shapes, matching the fields used in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Shapes) {
                if (small == other.small && medium == other.medium && large == other.large) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination: ((small*31)+medium)*31+large.
        val smallHash = small.hashCode() * 31
        val mediumHash = (medium.hashCode() + smallHash) * 31
        return large.hashCode() + mediumHash
    }

    override fun toString(): String = "Shapes(small=$small, medium=$medium, large=$large)"
}
