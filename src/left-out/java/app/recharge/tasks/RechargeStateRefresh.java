/*
 * One-shot coroutine body that replaces a RechargeViewmodel's uiState with a copy of the current
 * RechargeState. The copy comes from copy$default, given the listed nulls and falses plus two
 * trailing ints, -2113537 and 255. The body has no suspension point: invoke makes a fresh instance
 * and runs invokeSuspend straight through to Unit.
 */
package app.recharge.tasks;

import com.melnerio.topup_library.viewmodel.RechargeViewmodel;

import app.ui.state.RechargeState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class RechargeStateRefresh extends SuspendLambda implements Function2 {
    public final RechargeViewmodel $viewModel;

    public RechargeStateRefresh(RechargeViewmodel rechargeViewmodel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = rechargeViewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A coroutine started with a failed Result rethrows here, so in that case the state is
        // never touched.
        ResultKt.throwOnFailure(obj);
        RechargeViewmodel viewModel = $viewModel;
        MutableStateFlow<RechargeState> _uiState = viewModel.uiState;
        // Compare-and-set retry. The copy is built from the snapshot just read. If another writer
        // changes uiState in between, compareAndSet fails and the loop reads again, so a stale
        // copy never overwrites a newer state.
        while (true) {
            RechargeState currentState = _uiState.getValue();
            if (_uiState.compareAndSet(
                    currentState,
                    RechargeState.copy$default(currentState, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, false, false, null, false, false,
                            null, false, null, null, null, null, false, null, null, null, false, null, -2113537, 255))) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The first argument is ignored. Each call yields a new instance bound to the same view
        // model.
        return new RechargeStateRefresh(this.$viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationCallback) {
        return ((RechargeStateRefresh) create((CoroutineScope) coroutineScope,
                (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
