/*
 * Installs the app logo id in a MainHomeViewModel's MainHomeUiState. ComponentsKt.getLogoForFlavor
 * maps the flavor type from appConfig to an int. A compare-and-set loop then stores a copy of the
 * current state carrying that id. The body has no suspension point, and invoke runs a freshly
 * created instance straight through to Unit.
 */
package app.recharge.tasks;

import com.melnerio.core_ui.theme.ComponentsKt;
import com.melnerio.topup_library.viewmodel.MainHomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class MainHomeFlavorUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainHomeViewModel $viewModel;

    public MainHomeFlavorUpdater(MainHomeViewModel mainHomeViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = mainHomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure delivered at start, so neither appConfig nor the state flow is read.
        ResultKt.throwOnFailure(obj);
        MainHomeViewModel viewModel = $viewModel;
        // Looked up once outside the loop, so retries do not repeat the flavor lookup.
        int appLogoId = ComponentsKt.getLogoForFlavor(viewModel.appConfig.getAppFlavorType());
        MutableStateFlow<MainHomeUiState> _uiState = viewModel.uiState;
        // If another writer changes uiState between getValue and compareAndSet, the copy is
        // rebuilt from the newer value. That keeps the other writer's fields instead of
        // overwriting them.
        while (true) {
            MainHomeUiState currentState = _uiState.getValue();
            // The copy keeps the first seven fields; the logo id is passed explicitly as the
            // last field.
            if (_uiState.compareAndSet(
                    currentState,
                    currentState.copy(
                            currentState.getProfilePicture(),
                            currentState.getFirstName(),
                            currentState.getLastName(),
                            currentState.getUserAccountUrl(),
                            currentState.getExploreHomeProduct(),
                            currentState.getShowInternetError(),
                            currentState.getAlertErrorMessage(),
                            appLogoId))) {
                // Returns only once the copy is stored; no other path leaves the loop.
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The argument obj is ignored; the new instance shares the same view model.
        return new MainHomeFlavorUpdater(this.$viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationCallback) {
        // The cast to CoroutineScope throws ClassCastException for any other non-null type before
        // the body runs.
        return ((MainHomeFlavorUpdater) create((CoroutineScope) coroutineScope,
                (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
