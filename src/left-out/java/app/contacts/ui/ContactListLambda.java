/*
 * Bundles a ContactsUiState, two flags, two callbacks, a ContactsConfig, a content lambda and a
 * modifier, so that ContactsPermissionKt.ContactListContent can be called later with only a
 * composer supplied. Every call passes the same captured values and the fixed value
 * f0.b.s(1572865).
 */
package app.contacts.ui;

import config.ContactsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ContactsUiState;

public final class ContactListLambda implements Function2 {
    public final ContactsUiState uiState;
    public final boolean showPermissionDialog;
    public final boolean isTablet;
    public final Function1 onClick;
    public final ContactsConfig config;
    public final Function0 onDismiss;
    public final Function2 content;
    public final r0.m modifier;

    /**
     * z3 is stored as showPermissionDialog and z4 as isTablet. Both are boolean, so swapping them
     * at a call site still compiles but wires the flags the wrong way round.
     */
    public ContactListLambda(ContactsUiState contactsUiState, boolean z3, boolean z4, Function1 function1, ContactsConfig contactsConfig, Function0 function0, Function2 function2, r0.m m, int i4) {
        this.uiState = contactsUiState;
        this.showPermissionDialog = z3;
        this.isTablet = z4;
        this.onClick = function1;
        this.config = contactsConfig;
        this.onDismiss = function0;
        this.content = function2;
        this.modifier = m;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        ((Number) obj2).intValue();
        ContactsPermissionKt.ContactListContent(this.uiState, this.showPermissionDialog, this.isTablet, this.onClick, this.config, this.onDismiss, this.content, this.modifier, composer, f0.b.s(1572865));
        return Unit.INSTANCE;
    }
}
