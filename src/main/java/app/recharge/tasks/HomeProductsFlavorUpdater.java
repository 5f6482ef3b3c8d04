/*
 * Sets the app logo id in a HomeProductsViewModel's HomeUiState. getLogoForFlavor turns the flavor
 * type from appConfig into an int id, and a compare-and-set loop then installs a copy of the
 * current state that carries that id. The body runs to completion without suspending and returns
 * Unit.
 */
package app.recharge.tasks;

import com.melnerio.core_ui.theme.ComponentsKt;
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel;

import app.ui.state.HomeUiState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class HomeProductsFlavorUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeProductsViewModel $viewModel;

    public HomeProductsFlavorUpdater(HomeProductsViewModel homeProductsViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = homeProductsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start rethrows here, so neither the flavor lookup nor the state update happens.
        ResultKt.throwOnFailure(obj);
        HomeProductsViewModel viewModel = $viewModel;
        // Computed once before the loop. A retry re-reads only the state and reuses this id.
        int appLogoId = ComponentsKt.getLogoForFlavor(viewModel.appConfig.getAppFlavorType());
        MutableStateFlow<HomeUiState> _uiState = viewModel.uiState;
        // Each pass copies the latest snapshot. If another writer changed uiState since the read,
        // compareAndSet returns false and the loop tries again, so concurrent changes to other
        // fields are kept.
        while (true) {
            HomeUiState currentState = _uiState.getValue();
            // The copy keeps the first sixteen fields and passes the logo id explicitly as
            // the last field.
            if (_uiState.compareAndSet(
                    currentState,
                    currentState.copy(
                            currentState.getSelectedCountryCode(),
                            currentState.getPromotionList(),
                            currentState.getTopCountryList(),
                            currentState.getErrorMessage(),
                            currentState.getFirstName(),
                            currentState.getLastName(),
                            currentState.getProfilePicture(),
                            currentState.getUserAccountUrl(),
                            currentState.getSelectedTabIndex(),
                            currentState.getRegionTabs(),
                            currentState.getSelectedRegion(),
                            currentState.getSupportEsim(),
                            currentState.getSelectedExploreHomeProduct(),
                            currentState.getScreenSections(),
                            currentState.getShowInternetError(),
                            currentState.getAlertErrorMessage(),
                            appLogoId))) {
                // The only exit from the loop. It is reached once a copy built from an up-to-date
                // snapshot has been stored.
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // Each start gets a new instance tied to the same view model; the argument obj is not
        // kept.
        return new HomeProductsFlavorUpdater(this.$viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationCallback) {
        // Runs the body at once with Unit as the resume value. The first argument must be a
        // CoroutineScope or null, or the cast throws.
        return ((HomeProductsFlavorUpdater) create((CoroutineScope) coroutineScope,
                (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }
}
