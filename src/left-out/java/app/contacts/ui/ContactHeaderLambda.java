/*
 * Holds a width, a height and a character, and draws them through
 * ContactsPermissionKt.LetterIndicator whenever invoked, with f0.b.s(1) as the fixed last
 * argument.
 */
package app.contacts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactHeaderLambda implements Function2 {
    public final float width;
    public final float height;
    public final char letter;

    /**
     * The arguments map by position: f10 becomes width, f11 becomes height and c10 becomes letter.
     */
    public ContactHeaderLambda(float f10, float f11, char c10, int i4) {
        this.width = f10;
        this.height = f11;
        this.letter = c10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        ((Number) obj2).intValue();
        ContactsPermissionKt.LetterIndicator(this.width, this.height, this.letter, composer, f0.b.s(1));
        return Unit.INSTANCE;
    }
}
