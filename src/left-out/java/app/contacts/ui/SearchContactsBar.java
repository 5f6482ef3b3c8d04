/*
 * A stateless singleton that draws a search icon with a label.
 * ComponentsKt.getComposePrefOrResString looks up the label, given both the key
 * ONEAPP_SEARCH_CONTACTS and the resource R.string.ONEAPP_SEARCH_CONTACTS. ContactsComposables
 * wraps INSTANCE once for shared use.
 */
package app.contacts.ui;

import a0.P_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melnerio.core_ui.R;
import com.melnerio.core_ui.theme.ComponentsKt;

import common.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchContactsBar implements Function2 {
    public static final SearchContactsBar INSTANCE = new SearchContactsBar();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.o_2 composer = (f0.o_2) obj;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The Context comes from composer.k and is passed to the label lookup, so the text is
            // resolved on every draw rather than cached.
            P_2.b(AppIcons.searchIcon(), ComponentsKt.getComposePrefOrResString("ONEAPP_SEARCH_CONTACTS", R.string.ONEAPP_SEARCH_CONTACTS, (Context) composer.k(AndroidCompositionLocals_androidKt.b_2), composer, 6), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
