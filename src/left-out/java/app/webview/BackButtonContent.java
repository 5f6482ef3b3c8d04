/*
 * Content lambda that draws a "Back" item through P_2.b, picking one of two colors by the dark
 * flag.
 */
package app.webview;

import a0.P_2;

import ra.Unit;

import Ea.Function2;

public final class BackButtonContent implements Function2 {
    public final boolean dark;

    public BackButtonContent(boolean z) {
        this.dark = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        // If the low two bits of the second argument are 2 (for example 6 & 3 = 2) and B() returns
        // true, R() is called instead of drawing.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            P_2.b(r6.n_2.m(), "Back", null, this.dark ? y0.p_2.e : y0.p_2.b, composer, 48, 4);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
