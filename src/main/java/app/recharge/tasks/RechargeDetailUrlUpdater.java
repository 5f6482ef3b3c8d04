/*
 * Coroutine body that takes a String argument and, when it is non-null, builds a URL from it and
 * $urlParams through the view model's urlBuilderHelper. The result is stored in
 * RechargeDetailUiState. create keeps the argument in L$0 so that invokeSuspend can read it. A
 * null argument leaves the state unchanged. Either way the body ends without suspending and
 * returns Unit.
 */
package app.recharge.tasks;

import com.melnerio.topup_library.viewmodel.RechargeDetailViewModel;

import app.ui.state.RechargeDetailUiState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import java.util.Map;

public final class RechargeDetailUrlUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the String passed to invoke. create sets it before the body runs, and a null value is
     * allowed.
     */
    public Object L$0;
    public final RechargeDetailViewModel $viewModel;
    public final Map $urlParams;

    public RechargeDetailUrlUpdater(RechargeDetailViewModel viewModel, Map params, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = viewModel;
        this.$urlParams = params;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start is rethrown here, before L$0 is read.
        ResultKt.throwOnFailure(obj);
        String it = (String) L$0;
        if (it != null) {
            RechargeDetailViewModel viewModel = this.$viewModel;
            // Built once outside the loop, so a compare-and-set retry reuses the same URL rather
            // than calling the builder again.
            String url = viewModel.urlBuilderHelper.buildUrlWithHttpUrlBuilder(it, this.$urlParams);
            MutableStateFlow<RechargeDetailUiState> _uiState = viewModel.uiState;
            // Retries until compareAndSet succeeds against the snapshot read in that pass. A
            // concurrent update to the other fields is therefore kept instead of being
            // overwritten.
            while (true) {
                RechargeDetailUiState currentState = (RechargeDetailUiState) _uiState.getValue();
                String str = url;
                // The copy keeps the first six fields from the current state and replaces only the
                // URL field with the built value.
                if (_uiState.compareAndSet(currentState, currentState.copy(
                        currentState.getRechargeDetails(),
                        currentState.getCountryCode(),
                        currentState.getOperatorName(),
                        currentState.getSelectedProductType(),
                        currentState.getShowInternetError(),
                        currentState.getAlertErrorMessage(),
                        str))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        RechargeDetailUrlUpdater rechargeDetailUrlUpdater = new RechargeDetailUrlUpdater(
                this.$viewModel, this.$urlParams, continuationCallback);
        // Must be set before invokeSuspend runs, because the body reads its input only from L$0.
        rechargeDetailUrlUpdater.L$0 = obj;
        return rechargeDetailUrlUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so any other non-null type throws
        // ClassCastException; null passes and skips the update.
        return ((RechargeDetailUrlUpdater) create((String) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
