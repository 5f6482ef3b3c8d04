/*
 * Runs as a coroutine body that reads a lifecycle State once. If that State reads RESUMED, it
 * starts loading the more-menu data on a new IO-dispatcher scope. create builds a fresh instance
 * with the same view model and state for each continuation. invoke chains create into
 * invokeSuspend, so every run reads the lifecycle value current at that moment.
 */
package app.moremenu;

import app.viewmodel.LoadDataCoroutine;

import androidx.compose.runtime.State;

import androidx.lifecycle.Lifecycle;

import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

public final class ResumedStateCollector extends SuspendLambda implements Function2 {
    public final MoreMenuViewModel $viewModel;
    public final State $lifecycleState;

    public ResumedStateCollector(MoreMenuViewModel moreMenuViewModel, State lifecycleState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = moreMenuViewModel;
        this.$lifecycleState = lifecycleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumedStateCollector(this.$viewModel, this.$lifecycleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumedStateCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any state is read.
        ResultKt.throwOnFailure(obj);
        // Load the menu data only while the screen is resumed
        if (((Lifecycle.State) this.$lifecycleState.getValue()) == Lifecycle.State.RESUMED) {
            MoreMenuViewModel moreMenuViewModel = this.$viewModel;
            // The load runs in a newly built CoroutineScope on Dispatchers.IO rather than in the
            // caller's scope, so cancelling the caller does not cancel it. invokeSuspend returns
            // Unit without waiting for the load to finish.
            BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new LoadDataCoroutine(moreMenuViewModel, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
