/*
 * Builds composable content in one of two ways. Kind 0 hands f0.b.a a colour from color together
 * with a RowContent of kind 1, which wraps RowContent kind 0 and so reaches content. Every other
 * kind builds a node inline from a measure policy, the composer's key hash and local map, and a
 * border-drawing modifier, then invokes content inside it. color.value must hold a y0.p_2 for kind
 * 0 and an x0.e_2 otherwise, or the cast throws.
 */
package ui.widgets

/**
 * Kind 0 provides the colour held in [color] around a padded row;
 * any other kind draws a border behind a box holding [content].
 */
class BorderedContent(
    @JvmField val color: f0.Z_2,
    @JvmField val spacing: E.a0_2,
    @JvmField val content: n0.b,
    @JvmField val kind: Int,
) : Function2<f0.o_2, Int, Unit> {
    override fun invoke(composer: f0.o_2, flags: Int) {
        when (kind) {
            0 -> {
                // The body runs only when composer.O returns true for the low bit of flags and for
                // whether the low two bits differ from 2; for flags 2 that second argument is
                // false.
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    f0.b.a(
                        O_2.a.a(y0.p_2.d((color.value as y0.p_2).a)),
                        n0.c_2.d(-1699085201, RowContent(spacing, content, 1), composer),
                        composer,
                        56,
                    )
                } else {
                    composer.R()
                }
            }
            else -> {
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val layoutModifier = androidx.compose.ui.layout.a_2.c(r0.m.c, "border")
                    val borderColor = (color.value as x0.e_2).a
                    val drawModifier = androidx.compose.ui.draw.a_2.c(layoutModifier, I.w_2(borderColor, spacing, 2))
                    val measurePolicy = E.o_2.d(r0.c_2.a, true)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r0.a_2.c(composer, drawModifier)
                    val factory = Q0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    f0.b.p(Q0.j_2.f, composer, measurePolicy)
                    f0.b.p(Q0.j_2.e, composer, localMap)
                    val setKeyHash = Q0.j_2.g
                    // t1.a_2.u runs when the composer.O property is true or when composer.L()
                    // differs from the keyHash read from composer.P before composer.b0.
                    if (composer.O || composer.L() != keyHash) {
                        t1.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    f0.b.p(Q0.j_2.d, composer, materialized)
                    composer.X(-392406993)
                    // content runs between composer.X and composer.p(false), and all of that lies
                    // between composer.b0 and composer.p(true); keep this nesting when editing.
                    content.invoke(composer, 0)
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
    }
}
