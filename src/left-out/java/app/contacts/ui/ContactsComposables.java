/*
 * Holds one n0.b, built once when the class loads, around the shared SearchContactsBar.INSTANCE.
 */
package app.contacts.ui;

public abstract class ContactsComposables {
    public static final n0.b searchContactsLambda = new n0.b(303035611, SearchContactsBar.INSTANCE, false);
}
