/*
 * One class backs two rendering targets, and the kind value fixed by each constructor selects
 * between them: kind 0 calls ContactsPermissionKt.PermissionRationale and kind 1 calls
 * DeviceScreensKt.showModelRow. The shared slots change type with kind, so value is a Function0
 * for kind 0 and a String for kind 1.
 */
package app.contacts.ui;

import device.DeviceScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactItemLambda implements Function2 {
    public final int kind;
    public final r0.p_2 modifier;
    public final Object value;
    public final boolean uiState;
    public final int value$1;

    public ContactItemLambda(boolean z3, r0.m m, Function0 function0, int i4) {
        this.kind = 0;
        this.uiState = z3;
        this.modifier = m;
        this.value = function0;
        this.value$1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        f0.o_2 composer = (f0.o_2) obj;
        ((Number) obj2).intValue();
        // Only the constructors set kind, and they set it to 0 or 1, so default is always the
        // showModelRow path.
        switch (kind) {
            case 0:
                // value$1 is ORed with 1 before it goes to f0.b.s, so a stored 4 becomes 5 and a
                // stored 0 becomes 1. modifier is cast to r0.m only on this path.
                ContactsPermissionKt.PermissionRationale(this.uiState, (r0.m) this.modifier, (Function0) this.value, composer, f0.b.s(this.value$1 | 1));
                return Unit.INSTANCE;
            default:
                DeviceScreensKt.showModelRow(this.modifier, (String) this.value, this.uiState, composer, f0.b.s(this.value$1 | 1));
                return Unit.INSTANCE;
        }
    }

    public ContactItemLambda(r0.p_2 p, String str, boolean z3, int i4) {
        this.kind = 1;
        this.modifier = p;
        this.value = str;
        this.uiState = z3;
        this.value$1 = i4;
    }
}
