/*
 * Holds three shapes built by N.f_2.b, with small and medium built from 4 and large from 0, and
 * compares them field by field with an identity shortcut first.
 */
package ui.widgets

class Shapes {
    @JvmField
    val small: N.e_2 = N.f_2.b(4)
    @JvmField
    val medium: N.e_2 = N.f_2.b(4)
    @JvmField
    val large: N.e_2 = N.f_2.b(0)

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
        // Combines the hashes as (small*31 + medium)*31 + large; hashes 1, 2 and 3 give 1026.
        val smallHash = small.hashCode() * 31
        val mediumHash = (medium.hashCode() + smallHash) * 31
        return large.hashCode() + mediumHash
    }

    override fun toString(): String = "Shapes(small=$small, medium=$medium, large=$large)"
}
