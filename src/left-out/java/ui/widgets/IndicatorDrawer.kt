/*
 * Both kinds run the same drawing steps and differ only in the stroke-width and radius constants
 * passed to indicator.z: C0_2.e and C0_2.c for kind 0, and a0.d1_2.c and half of d0.p_2.a for
 * every other kind. Both states are read on every call, and colorState is read again for the
 * second circle.
 */
package ui.widgets

/**
 * Draws an outlined circle and, when the second state holds a positive
 * value, a filled circle of that radius in the same colour.
 * [kind] selects which set of size constants is used.
 */
class IndicatorDrawer(
    @JvmField val colorState: f0.Z0_2,
    @JvmField val widthState: f0.Z0_2,
    @JvmField val kind: Int,
) : Function1<A0.d_2, Unit> {
    override fun invoke(indicator: A0.d_2) {
        when (kind) {
            0 -> {
                val strokeWidth = indicator.z(C0_2.e)
                val color = (colorState.value as y0.p_2).a
                val radius = indicator.z(C0_2.c)
                // Both circles are drawn halfStroke inside their radius: a converted radius of 10
                // with a stroke of 2 gives 9.
                val halfStroke = strokeWidth / 2
                A0.d_2.R(indicator, color, radius - halfStroke, 0L, A0.g_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                // Zero or negative values skip the second circle. Its radius is widthState's value
                // passed through indicator.z and then reduced by halfStroke.
                if ((widthState.value as o1.f_2).c.compareTo(0f) > 0) {
                    A0.d_2.R(
                        indicator,
                        (colorState.value as y0.p_2).a,
                        indicator.z((widthState.value as o1.f_2).c) - halfStroke,
                        0L,
                        A0.f_2.b,
                        108,
                    )
                }
            }
            else -> {
                val strokeWidth = indicator.z(a0.d1_2.c)
                val color = (colorState.value as y0.p_2).a
                // Half of d0.p_2.a is converted, so a d0.p_2.a of 20 gives indicator.z an input of
                // 10.
                val radius = indicator.z(d0.p_2.a / 2)
                val halfStroke = strokeWidth / 2
                A0.d_2.R(indicator, color, radius - halfStroke, 0L, A0.g_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                if ((widthState.value as o1.f_2).c.compareTo(0f) > 0) {
                    A0.d_2.R(
                        indicator,
                        (colorState.value as y0.p_2).a,
                        indicator.z((widthState.value as o1.f_2).c) - halfStroke,
                        0L,
                        A0.f_2.b,
                        108,
                    )
                }
            }
        }
    }
}
