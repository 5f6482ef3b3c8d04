/*
 * A function object whose invoke either calls composer.R() or passes the literal "Copy" and the g
 * field of composer.k(a0.A_2.a) to S1.b, depending on the changed flags.
 */
package product.ui

import E.h0_2
import a0.S1

object CopyButtonContent : (h0_2, f0.o_2, Int) -> Unit {
    override fun invoke(
        rowScope: h0_2,
        composer: f0.o_2,
        changed: Int,
    ) {
        // Masking with 0x11 keeps bits 0 and 4, so only values such as 16 or 48 match; 17 always
        // takes the S1.b branch.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            S1.b(
                "Copy",
                null,
                (composer.k(a0.A_2.a) as a0.y_2).g,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                6,
                0,
                131066
            )
        }
    }
}
