/*
 * Coroutine body that takes a List of Region, logs it, and stores it in a HomeProductsViewModel's
 * HomeUiState together with the first Region whose getSelected() is true. create stores the list
 * in L$0 before the body runs. A compare-and-set loop applies the change without losing concurrent
 * updates. The body does not suspend and returns Unit.
 */
package app.recharge.tasks;

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel;

import app.esim.Region;
import app.ui.state.HomeUiState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

public final class RegionTabsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the region list passed to invoke; it is set by create and read once by invokeSuspend.
     */
    public Object L$0;

    public final HomeProductsViewModel $viewModel;

    public RegionTabsUpdater(HomeProductsViewModel homeProductsViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = homeProductsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered at start is rethrown before the list is read or logged.
        ResultKt.throwOnFailure(obj);
        List<Region> regionResponse = (List) this.L$0;
        // Logs the list's string form, so a null list prints as "null" here.
        Log.d("HomeViewModel", "Regiontabs: " + ((Object) regionResponse) + " ");
        MutableStateFlow<HomeUiState> _uiState = this.$viewModel.uiState;
        // Each pass reads a fresh snapshot and retries if compareAndSet fails because another
        // writer changed uiState in between.
        while (true) {
            HomeUiState currentState = (HomeUiState) _uiState.getValue();
            // A null list throws NullPointerException here, leaving the state unchanged.
            Iterator<Region> it = regionResponse.iterator();
            // The first region flagged as selected, if any
            Region selectedRegion = null;
            // Example: regions A (not selected), B (selected), C (selected) give B. If no region
            // is selected, selectedRegion stays null, and the copy then clears any earlier
            // selection.
            while (it.hasNext()) {
                Region next = it.next();
                if (next.getSelected()) {
                    selectedRegion = next;
                    break;
                }
            }
            // The copy sets the region list and the selected region, passed explicitly, and keeps
            // the rest.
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
                            regionResponse,
                            selectedRegion,
                            currentState.getSupportEsim(),
                            currentState.getSelectedExploreHomeProduct(),
                            currentState.getScreenSections(),
                            currentState.getShowInternetError(),
                            currentState.getAlertErrorMessage(),
                            currentState.getAppLogoId()))) {
                // The only way out of the loop, reached once the copy is stored.
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        RegionTabsUpdater regionTabsUpdater = new RegionTabsUpdater(this.$viewModel, continuationCallback);
        // Stored here because invokeSuspend reads its input only from this field.
        regionTabsUpdater.L$0 = obj;
        return regionTabsUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to List throws ClassCastException for other non-null types. The element type is
        // not checked until getSelected is called on each item.
        return ((RegionTabsUpdater) create((List) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
