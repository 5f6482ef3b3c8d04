/*
 * Builds a padded row of content through one of three bodies. Kind 1 only reads a text style from
 * the composer and hands m1_2.a a RowContent of kind 0, which BorderedContent kind 0 also reaches
 * through kind 1. Kinds 0 and 2 run the same node-building steps. They differ in the pair of
 * values given to c_2.a and in how they decide to skip: kind 0 asks composer.O, while kind 2
 * checks flags and composer.B.
 */
package ui.widgets

/**
 * Kinds 0 and 2 lay out [content] in a row padded by [spacing], each with
 * its own minimum size; kind 1 provides the current text style around kind 0.
 */
class RowContent(
    @JvmField val spacing: E.a0_2,
    @JvmField val content: n0.b,
    @JvmField val kind: Int,
) : Function2<f0.o_2, Int, Unit> {
    override fun invoke(composer: f0.o_2, flags: Int) {
        when (kind) {
            0 -> {
                // composer.O receives the low bit of flags and whether the low two bits differ
                // from 2; a false result leads only to composer.R.
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.b.j(
                        androidx.compose.foundation.layout.c_2.a(r0.m.c, A_2.a, A_2.b),
                        spacing,
                    )
                    // Both row kinds build the same measure policy from E.k.d and r0.c_2.k with
                    // the constant 54.
                    val measurePolicy = E.e0_2.a(E.k.d, r0.c_2.k, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r0.a_2.c(composer, modifier)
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
                    // t1.a_2.u runs when the composer.O property is true or when composer.L() no
                    // longer matches the keyHash read from composer.P.
                    if (composer.O || composer.L() != keyHash) {
                        t1.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    f0.b.p(Q0.j_2.d, composer, materialized)
                    // content is invoked with E.h0_2.a and the constant 6, after every f0.b.p call
                    // and between composer.b0 and composer.p(true).
                    content.invoke(E.h0_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            1 -> {
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    // composer.k(o1_2.b) must return an n1_2, whose k field becomes the style; any
                    // other type throws here.
                    val style = (composer.k(o1_2.b) as n1_2).k
                    m1_2.a(style, n0.c_2.d(-630330208, RowContent(spacing, content, 0), composer), composer, 48)
                } else {
                    composer.R()
                }
            }
            else -> {
                // Only when the low two bits of flags equal 2 and composer.B returns true does
                // this reach composer.R. For example, flags 6 has low bits 2, while flags 3 does
                // not.
                if ((flags and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.b.j(
                        androidx.compose.foundation.layout.c_2.a(r0.m.c, a0.m.b_2, a0.m.c),
                        spacing,
                    )
                    val measurePolicy = E.e0_2.a(E.k.d, r0.c_2.k, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r0.a_2.c(composer, modifier)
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
                    if (composer.O || composer.L() != keyHash) {
                        t1.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    f0.b.p(Q0.j_2.d, composer, materialized)
                    content.invoke(E.h0_2.a, composer, 6)
                    composer.p(true)
                }
            }
        }
    }
}
