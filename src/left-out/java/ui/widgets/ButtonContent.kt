/*
 * Forwards its stored arguments to I_2.b and ignores the flags given to invoke. f0.b.s always
 * receives changed with its lowest bit set, so a changed of 4 becomes 5.
 */
package ui.widgets

class ButtonContent(
    @JvmField val enabled: Boolean,
    @JvmField val shape: a1.a_2,
    @JvmField val modifier: r0.p_2,
    @JvmField val indication: V,
    @JvmField val changed: Int,
) : Function2<f0.o_2, Int, Unit> {
    override fun invoke(composer: f0.o_2, flags: Int) {
        I_2.b(enabled, shape, modifier, indication, composer, f0.b.s(changed or 1))
    }
}
