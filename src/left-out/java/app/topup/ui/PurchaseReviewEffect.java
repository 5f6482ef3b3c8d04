/*
 * Coroutine body that decides whether to ask the view model to show the review dialog. It logs the
 * two observed values, then turns the dialog on only when the purchase count is positive and the
 * show flag is true; it never turns it off. create and invoke build and run a fresh instance per
 * launch with the same captured state.
 */
package app.topup.ui;

import android.util.Log;

import callbacks.ContinuationCallback;

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel;

import composition.MutableBoolState;
import composition.State;

import ui.support.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import results.AndroidResources;

import suspending.SuspendLambda;

public final class PurchaseReviewEffect extends SuspendLambda implements Function2 {
    public final MutableBoolState purchasesFlow;
    public final MutableBoolState showReviewFlow;
    public final MultipleProdDashboardViewModel model;

    public PurchaseReviewEffect(MutableBoolState mutableBoolState, MutableBoolState mutableBoolState2, MultipleProdDashboardViewModel multipleProdDashboardViewModel, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.purchasesFlow = mutableBoolState;
        this.showReviewFlow = mutableBoolState2;
        this.model = multipleProdDashboardViewModel;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        MultipleProdDashboardViewModel multipleProdDashboardViewModel = this.model;
        return new PurchaseReviewEffect(this.purchasesFlow, this.showReviewFlow, multipleProdDashboardViewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend on the new instance and returns Unit whatever that yields.
        PurchaseReviewEffect purchaseReviewEffect = (PurchaseReviewEffect) create((CoroutineScope) obj, (ContinuationCallback) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseReviewEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons.getCOROUTINE_SUSPENDED();
        AndroidResources.throwOnFailure(obj);
        // The purchase state must hold a Number and the show state a Boolean; other types throw
        // ClassCastException at the casts below.
        State state = this.purchasesFlow;
        Object value = state.getValue();
        State state2 = this.showReviewFlow;
        Object value2 = state2.getValue();
        StringBuilder sb = new StringBuilder("purchasesMade: ");
        sb.append(value);
        sb.append(" showReviewDialog: ");
        sb.append(value2);
        Log.d("debug_xdfd", sb.toString());
        // For example 3 purchases with the flag true calls setShowReviewDialog(true); 0 purchases
        // or a false flag leave the dialog state alone.
        if (((Number) state.getValue()).longValue() > 0 && ((Boolean) state2.getValue()).booleanValue()) {
            this.model.setShowReviewDialog(true);
        }
        return Unit.INSTANCE;
    }
}
