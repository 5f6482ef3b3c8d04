/*
 * invoke ignores flags. Kinds 0 and 2 pass the constant 49 to f0.b.s, and kind 1 passes 1.
 */
package ui.widgets

import a0.J1_2

/**
 * Forwards the stored arguments to one of three toggle composables chosen by [kind].
 */
class ToggleContent(
    @JvmField val isChecked: Boolean,
    @JvmField val onCheckedChange: (Boolean) -> Unit,
    @JvmField val modifier: r0.p_2,
    @JvmField val enabled: Boolean,
    @JvmField val colors: Any?,
    changed: Int,
    @JvmField val kind: Int,
) : Function2<f0.o_2, Int, Unit> {
    override fun invoke(composer: f0.o_2, flags: Int) {
        when (kind) {
            // Kind 0 needs modifier to be an r0.m, which is narrower than its declared r0.p_2
            // type. colors must match each kind's cast, V, Z_2 or J1_2, or a cast exception is
            // thrown.
            0 -> I_2.a(isChecked, onCheckedChange, modifier as r0.m, enabled, colors as V, composer, f0.b.s(49))
            1 -> U0_2.a(isChecked, onCheckedChange, modifier, enabled, colors as Z_2, composer, f0.b.s(1))
            else -> androidx.compose.material3.a_2.a(
                isChecked,
                onCheckedChange,
                modifier,
                enabled,
                colors as J1_2,
                composer,
                f0.b.s(49),
            )
        }
    }
}
