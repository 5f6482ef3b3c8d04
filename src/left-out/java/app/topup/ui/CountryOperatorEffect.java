/*
 * Coroutine body that reacts once per launch to the dashboard's country and operator selection. It
 * reads the DashboardUiState held in the captured state; when both countryCode and operatorName
 * are set and a product type is selected, it hands that type to the NavOptionsConfigurer and then
 * replaces the view model's uiState with a DashboardUiState.copy of the current value. create and
 * invoke let the coroutine machinery build and run a fresh instance per launch with the same three
 * captured objects.
 */
package app.topup.ui;

import android.util.Log;

import callbacks.ContinuationCallback;

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel;

import composition.MutableBoolState;
import composition.State;

import ui.support.CoroutineScope;

import flows.MutableStateFlow;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import app.navigation.NavOptionsConfigurer;

import results.AndroidResources;

import app.ui.state.DashboardUiState;

import suspending.ContinuationIntrinsics;
import suspending.SuspendLambda;

public final class CountryOperatorEffect extends SuspendLambda implements Function2 {
    public final MutableBoolState stateFlow;
    public final NavOptionsConfigurer onCountryChanged;
    public final MultipleProdDashboardViewModel model;

    public CountryOperatorEffect(MutableBoolState mutableBoolState, NavOptionsConfigurer navOptionsConfigurer, MultipleProdDashboardViewModel multipleProdDashboardViewModel, ContinuationCallback continuationCallback) {
        // Arity 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuationCallback);
        this.stateFlow = mutableBoolState;
        this.onCountryChanged = navOptionsConfigurer;
        this.model = multipleProdDashboardViewModel;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        NavOptionsConfigurer navOptionsConfigurer = this.onCountryChanged;
        MultipleProdDashboardViewModel multipleProdDashboardViewModel = this.model;
        return new CountryOperatorEffect(this.stateFlow, navOptionsConfigurer, multipleProdDashboardViewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend on a new instance bound to the given continuation, discards what it
        // returns and always yields Unit.
        CountryOperatorEffect countryOperatorEffect = (CountryOperatorEffect) create((CoroutineScope) obj, (ContinuationCallback) obj2);
        Unit unit = Unit.INSTANCE;
        countryOperatorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons.getCOROUTINE_SUSPENDED();
        AndroidResources.throwOnFailure(obj);
        State state = this.stateFlow;
        // Either field being null skips everything but the log line; for example a country chosen
        // with no operator yet leaves uiState untouched.
        if (((DashboardUiState) state.getValue()).countryCode == null || ((DashboardUiState) state.getValue()).operatorName == null) {
            ContinuationIntrinsics.check(Log.d("DashboardScreen", "MRDashboardScreen: country or operator are null"));
        } else {
            Log.d("DashboardScreen", "MRDashboardScreen: country and operator are not null");
            String str = ((DashboardUiState) state.getValue()).selectedProductType;
            // A null selectedProductType means no callback and no state update even when country
            // and operator are both present.
            if (str != null) {
                this.onCountryChanged.invoke(str);
                MutableStateFlow mutableStateFlow = this.model.uiState;
                Object value;
                // Repeats the read and copy until compareAndSet returns true, so if uiState
                // changed between read and write the copy is rebuilt from the newer value instead
                // of overwriting it.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, DashboardUiState.copy((DashboardUiState) value, null, null, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, false, null, null, false, 0, 0, 268337151)));
            }
        }
        return Unit.INSTANCE;
    }
}
