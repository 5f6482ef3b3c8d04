/*
 * Dispatches one two-argument lambda to one of seven bodies chosen by kind. Each body casts
 * captured to the type it needs and draws through the composer passed as the first argument: a
 * label, a chip, scrolling text, a background label, content built from IconContent, or a state
 * view. Each branch reads the second argument as an integer and calls only composer.R() when its
 * low two bits equal 2 and composer.B() returns true. Kinds 0 to 5 pick fixed bodies, and any
 * other value falls to the state-view branch, so each kind must be paired with a captured value of
 * the matching type or the cast throws.
 */
package app.di

import a0.S1
import a0.Z1_2
import a0.a2_2
import bottombar.BottomBarItem
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import components.StateViews
import f0.Z_2
import f0.a1_2
import f0.n0_2
import icons.IconContent

/**
 * Composable content lambdas that share one class; [kind] selects the body and
 * [captured] holds the value the body works on.
 */
class ContentLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Every branch returns Unit; a composerArg that is not an f0.o_2 or a changedArg that is not a
     * Number makes the cast throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only kinds 3 and 4 use this value; kind 2 reads r0.m.c directly.
        val modifier = r0.m.c
        when (kind) {
            0 -> {
                // Bottom bar item label
                val composer = composerArg as f0.o_2
                // A changedArg of 2 or 6 masks to 2, so R is called only if B() also returns true;
                // 0, 1 or 3 always draw the label.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Only the label of the captured BottomBarItem varies here; every other
                    // argument is zero, false or null.
                    S1.b((captured as BottomBarItem).label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as f0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Field c of the captured D_2 is passed with 0 and the composer to Ga.a_2.F,
                    // and that result goes on to sa.B_2.a together with O0.i_2.a.
                    sa.B_2.a(Ga.a_2.F((captured as kotlin.jvm.internal.D_2).c, 0, composer), null, null, null,
                        O0.i_2.a, 0.0f, composer, 24624, 108)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as f0.o_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The padding call receives 12 in its third float slot and 11 as its last
                    // argument; the background step then uses field F of the colour object and the
                    // shape N.f_2.b(0).
                    val padded = androidx.compose.foundation.layout.b.o(r0.m.c, 0.0f, 0.0f, 12f, 0.0f, 11)
                    val colors: a1_2 = a0.A_2.a
                    val chipModifier = androidx.compose.foundation.layout.b.l(
                        androidx.compose.foundation.a_2.b(padded, (composer.k(colors) as a0.y_2).F, N.f_2.b(0)),
                        16f, 14f
                    )
                    val style = (composer.k(a2_2.a) as Z1_2).k
                    val textColor = (composer.k(colors) as a0.y_2).A
                    // Text colour comes from field A of the same colour object that supplied the
                    // background, and the style comes from field k of the value read at a2_2.a.
                    S1.b(captured as String, chipModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 65528)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as f0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The spacing of 16 is used twice: as the second argument to layout.b.l and as
                    // the gap given to E.k.i for the measure policy.
                    val spacing = 16f
                    val scrollModifier = b4.i_2.B(
                        androidx.compose.foundation.layout.b.l(modifier, 25f, spacing),
                        b4.i_2.A(composer),
                        true
                    )
                    val arrangement: E.b = E.k.a
                    val measurePolicy: E.x_2 = E.v_2.a(E.k.i(spacing, r0.c_2.j), r0.c_2.m, composer, 6)
                    val hash = composer.P
                    val locals: n0_2 = composer.m()
                    val materialized = r0.a_2.c(composer, scrollModifier)
                    val factory = Q0.j_2.b
                    composer.b0()
                    // composer.O decides whether l is called with the factory or l0 is called
                    // instead.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    f0.b.p(Q0.j_2.f, composer, measurePolicy)
                    f0.b.p(Q0.j_2.e, composer, locals)
                    val setHash = Q0.j_2.g
                    // t1.a_2.u is skipped only when O is false and L() already returns the hash
                    // read before b0().
                    if (composer.O || composer.L() != hash) {
                        t1.a_2.u(hash, composer, hash, setHash)
                    }
                    f0.b.p(Q0.j_2.d, composer, materialized)
                    val style = b1.S_2(0L, Q2.r_2.q(14), null, null, 0L, 0, Q2.r_2.q(24), 16646141)
                    // The captured b1.g_2 is drawn with a style built from Q2.r_2.q(14),
                    // Q2.r_2.q(24) and the mask 16646141.
                    S1.c(captured as b1.g_2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer,
                        0, 12582912, 131070)
                    // The text is emitted between b0() and this call; keep new child content
                    // before it.
                    composer.p(true)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as f0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val text = (captured as SupplierOperatorField).text
                    // A null text draws nothing, not even the background, because the modifier is
                    // only built inside this check.
                    if (text != null) {
                        val colors: a1_2 = a0.A_2.a
                        val background = (composer.k(colors) as a0.y_2).p
                        val corner = 4f
                        val flat = 0f
                        // The background shape gets the corner values 4, 0, 0, 4 in that order;
                        // c_2.p then receives 45 and layout.b.l receives 8 and 12.
                        val labelModifier = androidx.compose.foundation.layout.b.l(
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.a_2.b(modifier, background, N.f_2.c(corner, flat, flat, corner)),
                                45f, 0.0f, 2
                            ),
                            8f, 12f
                        )
                        val style = (composer.k(a2_2.a) as Z1_2).k
                        // This call passes m1.k(3) in its seventh slot and ends with 65016, where
                        // kind 2 passes 0L there and ends with 65528.
                        S1.b(text, labelModifier, (composer.k(colors) as a0.y_2).A, 0L, null, 0L, m1.k(3), 0L, 0, false,
                            0, 0, style, composer, 0, 0, 65016)
                    }
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as f0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val content: n0.b = IconContent.content
                    // The captured Function0 and IconContent.content go to c.a_2.b with the fixed
                    // last argument 510.
                    c.a_2.b(captured as Function0<*>, null, null, content, composer, 510)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as f0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Any kind other than 0 to 5 lands here; captured must be a Z_2 whose value is
                    // a Boolean or null.
                    StateViews.stateView(null, (captured as Z_2).value as Boolean?, composer, 0)
                }
                return Unit
            }
        }
    }
}
