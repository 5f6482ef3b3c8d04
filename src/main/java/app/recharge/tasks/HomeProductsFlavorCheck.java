/*
 * Coroutine body for a HomeProductsViewModel that reads the app flavor type from its appConfig,
 * updates no state flow and returns Unit. invoke creates a fresh instance through create and runs
 * it immediately, with Unit as the resume value.
 */
package app.recharge.tasks;

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class HomeProductsFlavorCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeProductsViewModel $viewModel;

    public HomeProductsFlavorCheck(HomeProductsViewModel homeProductsViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = homeProductsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result passed in is rethrown here, before appConfig is read.
        ResultKt.throwOnFailure(obj);
        HomeProductsViewModel viewModel = $viewModel;
        viewModel.appConfig.getAppFlavorType();
        viewModel.getClass();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new HomeProductsFlavorCheck(this.$viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationCallback) {
        // Casting the first argument to CoroutineScope throws ClassCastException for any other
        // type; create then ignores the argument.
        return ((HomeProductsFlavorCheck) create((CoroutineScope) coroutineScope,
                (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
