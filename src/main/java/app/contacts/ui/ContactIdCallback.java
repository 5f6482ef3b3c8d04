/*
 * Adapts a Function1 that takes a contact id into a no-argument Function0 by capturing the id at
 * construction. Each invoke calls the wrapped function with that same id boxed as a Long.
 */
package app.contacts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactIdCallback implements Function0 {
    public final Function1 $onContactSelected;
    public final long $selectedContactId;

    public ContactIdCallback(Function1 function1, long j6) {
        this.$onContactSelected = function1;
        this.$selectedContactId = j6;
    }

    @Override
    public final Object invoke() {
        this.$onContactSelected.invoke(Long.valueOf(this.$selectedContactId));
        return Unit.INSTANCE;
    }
}
