/*
 * Follows the same slot-and-kind pattern with three targets: kind 0 renders
 * ContactsScreenKt.ContactDetailsContentBase, kind 1 RechargeScreensKt.InfoBottomSheet, and any
 * other kind PromotionScreensKt.PromotionTabs. Each constructor fixes kind and fills the Object
 * slots with the types its branch casts back. uiState is the only typed slot and always holds an
 * r0.m. Every branch passes the constant f0.b.s(1) as its last argument.
 */
package app.contacts.ui;

import Sa.z_2;

import a0.D1_2;

import com.melnerio.core.models.ContactClass;
import com.melnerio.topup_library.viewmodel.PromotionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import promotion.PromotionScreensKt;

import recharge.RechargeScreensKt;

import app.recharge.TermsAndConditions;

public final class ContactsSheetLambda implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object changed;
    public final r0.m uiState;
    public final Object changed1;
    public final Object changed1$1;

    /**
     * Builds kind 0. The contact goes into modifier and the ArrayList into changed, and the two
     * Function1 callbacks go into changed1 then changed1$1, the order ContactDetailsContentBase
     * receives them.
     */
    public ContactsSheetLambda(ContactClass contact, ArrayList arrayList, r0.m m, Function1 function1, Function1 function12, int i4) {
        this.kind = 0;
        this.modifier = contact;
        this.changed = arrayList;
        this.uiState = m;
        this.changed1 = function1;
        this.changed1$1 = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(1);
                Function1 function1 = (Function1) this.changed1;
                Function1 function12 = (Function1) this.changed1$1;
                ContactsScreenKt.ContactDetailsContentBase((ContactClass) this.modifier, (ArrayList) this.changed, this.uiState, function1, function12, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(1);
                r0.m m = this.uiState;
                Function0 function0 = (Function0) this.changed1$1;
                // In this branch changed carries the D1_2, changed1 the z_2 and changed1$1 the
                // Function0, so the slot names give no hint of the types.
                RechargeScreensKt.InfoBottomSheet((TermsAndConditions) this.modifier, (D1_2) this.changed, (z_2) this.changed1, m, function0, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                f0.o_2 composer = (f0.o_2) obj;
                ((Number) obj2).intValue();
                int flags = f0.b.s(1);
                // Only the kind-2 constructor feeds this branch. Here changed holds the Function0
                // and changed1$1 holds a PromotionViewModel rather than a callback.
                e0.b pagerState = (e0.b) this.modifier;
                Function0 function0 = (Function0) this.changed;
                PromotionViewModel promotionViewModel = (PromotionViewModel) this.changed1$1;
                PromotionScreensKt.PromotionTabs(pagerState, this.uiState, (Function1) this.changed1, function0, promotionViewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 2. The Function0 goes into changed and the view model into changed1$1, the
     * reverse of how kinds 0 and 1 use those two slots.
     */
    public ContactsSheetLambda(e0.b pagerState, r0.m m, Function1 function1, Function0 function0, PromotionViewModel promotionViewModel, int i4) {
        this.kind = 2;
        this.modifier = pagerState;
        this.uiState = m;
        this.changed1 = function1;
        this.changed = function0;
        this.changed1$1 = promotionViewModel;
    }

    /**
     * Builds kind 1. The sheet state goes into changed, the scope into changed1 and the Function0
     * into changed1$1, matching the casts in case 1.
     */
    public ContactsSheetLambda(TermsAndConditions termsAndConditions, D1_2 sheetState, z_2 scope, r0.m m, Function0 function0, int i4) {
        this.kind = 1;
        this.modifier = termsAndConditions;
        this.changed = sheetState;
        this.changed1 = scope;
        this.uiState = m;
        this.changed1$1 = function0;
    }
}
