/*
 * Forwards enabled, modifier, checked and indication to C0_2.a, passing the constant 49 through
 * f0.b.s whatever flags or constructor value is given.
 */
package ui.widgets

class CheckedContent(
    @JvmField val enabled: Boolean,
    @JvmField val modifier: r0.p_2,
    @JvmField val checked: Boolean,
    @JvmField val indication: Y_2,
    changed: Int,
) : Function2<f0.o_2, Int, Unit> {
    override fun invoke(composer: f0.o_2, flags: Int) {
        C0_2.a(enabled, modifier, checked, indication, composer, f0.b.s(49))
    }
}
