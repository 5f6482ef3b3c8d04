/*
 * Captures one contact's id, text fields, photo Uri, modifier and click callback at construction,
 * then passes them unchanged to ContactsPermissionKt.ContactActionRow each time invoke runs. The
 * only per-call input is the first invoke argument, which is cast to f0.o_2.
 */
package app.contacts.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactDetailsLambda implements Function2 {
    public final long $contactId;
    public final String $email;
    public final Uri $photoUri;
    public final String address;
    public final r0.m modifier;
    public final String name;
    public final Function1 onClick;
    public final String phone;
    public final String type;

    /**
     * The arguments map by position, not by field order: str becomes name, str2 phone, str3 email,
     * str4 address and str5 type.
     */
    public ContactDetailsLambda(long j6, String str, String str2, String str3, String str4, Uri uri, String str5, r0.m m, Function1 function1, int i4) {
        this.$contactId = j6;
        this.name = str;
        this.phone = str2;
        this.$email = str3;
        this.address = str4;
        this.$photoUri = uri;
        this.type = str5;
        this.modifier = m;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        ((Number) obj2).intValue();
        // The last argument is always the constant f0.b.s(1), whatever the second invoke argument
        // holds.
        ContactsPermissionKt.ContactActionRow(this.$contactId, this.name, this.phone, this.$email, this.address, this.$photoUri, this.type, this.modifier, this.onClick, composer, f0.b.s(1));
        return Unit.INSTANCE;
    }
}
