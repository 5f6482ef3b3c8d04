/*
 * Coroutine body that, when run, checks whether the observed lifecycle state is RESUMED and if so
 * starts a CheckPendingOrder job for the dashboard view model. create builds a copy bound to a new
 * continuation and invoke runs that copy once, so each launch checks the state value current at
 * that moment.
 */
package app.topup.ui;

import androidx.lifecycle.Lifecycle;

import callbacks.ContinuationCallback;

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel;

import composition.MutableBoolState;

import ui.support.CoroutineScope;
import ui.support.CoroutineScopeKt;
import ui.support.DispatcherProvider;
import ui.support.ScopeFactory;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import topup.coroutines.CheckPendingOrder;

import lang.Unit;

import results.AndroidResources;

import scheduling.DefaultDispatcher;
import scheduling.SchedulerDispatcher;

import suspending.SuspendLambda;

public final class LifecycleResumeEffect extends SuspendLambda implements Function2 {
    public final MultipleProdDashboardViewModel model;
    public final MutableBoolState lifecycleState;

    public LifecycleResumeEffect(MultipleProdDashboardViewModel multipleProdDashboardViewModel, MutableBoolState mutableBoolState, ContinuationCallback continuationCallback) {
        // Arity 2 to match invoke's scope and continuation arguments.
        super(2, continuationCallback);
        this.model = multipleProdDashboardViewModel;
        this.lifecycleState = mutableBoolState;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new LifecycleResumeEffect(this.model, this.lifecycleState, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleResumeEffect lifecycleResumeEffect = (LifecycleResumeEffect) create((CoroutineScope) obj, (ContinuationCallback) obj2);
        Unit unit = Unit.INSTANCE;
        lifecycleResumeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons.getCOROUTINE_SUSPENDED();
        AndroidResources.throwOnFailure(obj);
        // Any other state, such as STARTED or CREATED, does nothing; the check happens once per
        // run, not continuously.
        if (this.lifecycleState.getValue() == Lifecycle.State.RESUMED) {
            MultipleProdDashboardViewModel multipleProdDashboardViewModel = this.model;
            SchedulerDispatcher dispatcher = DispatcherProvider.instance;
            // Launched in a scope made from DefaultDispatcher rather than in viewModelScope, and
            // the returned job is discarded, so nothing here waits on or cancels it.
            CoroutineScopeKt.launch(ScopeFactory.create(DefaultDispatcher.INSTANCE), null, new CheckPendingOrder(multipleProdDashboardViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
