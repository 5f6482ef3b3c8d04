/*
 * Works like RechargeStateRefresh: a one-shot coroutine body that swaps a RechargeViewmodel's
 * uiState for a copy$default copy of the current RechargeState. The only differences are the two
 * trailing ints, which are -1 and 251 here. invoke builds a fresh instance and runs it at once,
 * returning Unit.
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

public final class RechargeStateReset extends SuspendLambda implements Function2 {
    public final RechargeViewmodel $viewModel;

    public RechargeStateReset(RechargeViewmodel rechargeViewmodel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = rechargeViewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was started with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow<RechargeState> _uiState = this.$viewModel.uiState;
        // Loops until compareAndSet accepts a copy built from the value read in the same pass. A
        // concurrent change to uiState causes a retry instead of being lost.
        while (true) {
            RechargeState currentState = (RechargeState) _uiState.getValue();
            if (_uiState.compareAndSet(
                    currentState,
                    RechargeState.copy$default(currentState, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, false, false, null, false, false,
                            null, false, null, null, null, null, false, null, null, null, false, null, -1, 251))) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new RechargeStateReset(this.$viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationCallback) {
        // The scope argument is cast to CoroutineScope, so any other type throws
        // ClassCastException before the body runs.
        return ((RechargeStateReset) create((CoroutineScope) coroutineScope,
                (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
