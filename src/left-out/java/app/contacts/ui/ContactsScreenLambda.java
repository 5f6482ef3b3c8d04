/*
 * Routes eight different composable calls through one Function2 by storing four untyped Object
 * slots and one int, and switching on kind inside invoke. Each branch casts the slots to the types
 * its target expects, so a slot's meaning depends on kind: modifier holds a ContactClass for kind
 * 0 but an AccountState for kind 5. Three constructors fix kind at 3, 5 and 1. Kinds 0, 2, 4, 6
 * and default can only be built through the general constructor. If kind and the stored objects
 * don't match, the error shows up only as a ClassCastException when invoke runs.
 */
package app.contacts.ui;

import G.D_2;

import Sa.z_2;

import a0.D1_2;

import account.AccountState;

import com.melnerio.core.models.ContactClass;
import com.melnerio.core_ui.theme.ComponentsKt;

import common.BottomSheetsKt;

import createaccount.CreateAccountScreensKt;
import createaccount.CurrencyScreensKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recharge.RechargeListsKt;

public final class ContactsScreenLambda implements Function2 {
    // Selects which composable this lambda invokes
    public final int kind;
    public final Object modifier;
    public final Object uiState;
    public final Object changed1;
    public final Object changed;
    /**
     * Most branches OR this value with 1 and pass it through f0.b.s. Case 1 instead passes it
     * unchanged as a separate last argument.
     */
    public final int changed$1;

    /**
     * obj, obj2, obj3 and function fill modifier, uiState, changed1 and changed in that order, and
     * i6 becomes kind. For example, kind 7 or any value above 6 selects the ListBottomSheet
     * default branch.
     */
    public ContactsScreenLambda(Object obj, Object obj2, Object obj3, Function function, int i4, int i6) {
        this.kind = i6;
        this.modifier = obj;
        this.uiState = obj2;
        this.changed1 = obj3;
        this.changed = function;
        this.changed$1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(this.changed$1 | 1);
                Function1 function1 = (Function1) this.changed1;
                Function1 function12 = (Function1) this.changed;
                // modifier is the ContactClass and uiState the r0.m. changed1 and changed are the
                // two Function1 callbacks, passed in that order.
                ContactsScreenKt.ContactRow((ContactClass) this.modifier, (r0.m) this.uiState, function1, function12, composer, flags);
                return Unit.INSTANCE;
            }
            // This is the one branch that uses the constant f0.b.s(3073) as flags. changed$1 goes
            // through as the extra last argument, and the D_2 sits in changed, not in changed1.
            case 1: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(3073);
                Function1 function1 = (Function1) this.changed1;
                int defaults = this.changed$1;
                ContactsPermissionKt.ContactsScreen((r0.p_2) this.modifier, (List) this.uiState, (D_2) this.changed, function1, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(this.changed$1 | 1);
                // The cast is to ArrayList, so a List of any other kind stored in modifier fails
                // here. changed must hold an n0.b.
                ArrayList arrayList = (ArrayList) this.modifier;
                Function1 function1 = (Function1) this.changed1;
                n0.b content = (n0.b) this.changed;
                ComponentsKt.TabList(arrayList, (r0.p_2) this.uiState, function1, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(this.changed$1 | 1);
                Function1 function1 = (Function1) this.changed1;
                Function1 function12 = (Function1) this.changed;
                // Built by the List/Function0 constructor, so uiState carries a Function0 here
                // rather than a state object.
                CurrencyScreensKt.CurrencyScreen((List) this.modifier, (Function0) this.uiState, function1, function12, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(this.changed$1 | 1);
                // Uses the same slot layout as case 1 (r0.p_2 in modifier, List in uiState), but
                // with two Function1 callbacks and the usual ORed flags.
                CurrencyScreensKt.CurrencyList((r0.p_2) this.modifier, (List) this.uiState, (Function1) this.changed1, (Function1) this.changed, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(this.changed$1 | 1);
                AccountState accountState = (AccountState) this.modifier;
                Function1 function1 = (Function1) this.changed1;
                Function0 function0 = (Function0) this.changed;
                // The r0.m comes from uiState and the AccountState from modifier. This matches the
                // way the kind-5 constructor stores them.
                CreateAccountScreensKt.AccountScreen((r0.m) this.uiState, accountState, function1, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(this.changed$1 | 1);
                // Only this branch reads changed1 as a Function2 instead of a Function1.
                Function2 function2 = (Function2) this.changed1;
                Function0 function0 = (Function0) this.changed;
                RechargeListsKt.OptionList((List) this.modifier, (r0.m) this.uiState, function2, function0, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind not in 0 to 6 ends here. modifier must be a D1_2 and uiState a z_2.
            default: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(this.changed$1 | 1);
                List list = (List) this.changed1;
                Function0 function0 = (Function0) this.changed;
                BottomSheetsKt.ListBottomSheet((D1_2) this.modifier, (z_2) this.uiState, list, function0, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 3 for CurrencyScreen. i4 becomes changed$1, which is ORed with 1 at call time.
     */
    public ContactsScreenLambda(List list, Function0 function0, Function1 function1, Function1 function12, int i4) {
        this.kind = 3;
        this.modifier = list;
        this.uiState = function0;
        this.changed1 = function1;
        this.changed = function12;
        this.changed$1 = i4;
    }

    /**
     * Builds kind 5. m goes into uiState and accountState into modifier, the reverse of the
     * parameter order, and case 5 reads them back accordingly.
     */
    public ContactsScreenLambda(r0.m m, AccountState accountState, Function1 function1, Function0 function0, int i4) {
        this.kind = 5;
        this.uiState = m;
        this.modifier = accountState;
        this.changed1 = function1;
        this.changed = function0;
        this.changed$1 = i4;
    }

    /**
     * Builds kind 1. listState goes into changed, function1 into changed1, and the last argument
     * i6 becomes changed$1, which case 1 forwards unmodified.
     */
    public ContactsScreenLambda(r0.p_2 p, List list, D_2 listState, Function1 function1, int i4, int i6) {
        this.kind = 1;
        this.modifier = p;
        this.uiState = list;
        this.changed = listState;
        this.changed1 = function1;
        this.changed$1 = i6;
    }
}
