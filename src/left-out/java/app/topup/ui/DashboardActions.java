/*
 * Zero-argument callbacks bound to a MultipleProdDashboardViewModel, each returning Unit after one
 * of five actions: launching a MultipleProdLoadingReset coroutine, launching a LoadCountriesTask
 * coroutine, replacing uiState with a copy, calling getCountriesAndOperators(false), or calling
 * showFailedPayment(false, null).
 */
package app.topup.ui;

import androidx.lifecycle.ViewModelKt;

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel;

import ui.support.CoroutineScopeKt;
import ui.support.DispatcherProvider;
import ui.support.ScopeFactory;

import flows.MutableStateFlow;

import functions.Function0;

import jobs.LoadCountriesTask;
import topup.coroutines.MultipleProdLoadingReset;

import lang.Unit;

import scheduling.DefaultDispatcher;
import scheduling.SchedulerDispatcher;

import app.ui.state.DashboardUiState;

// Dashboard screen actions; kind selects which one runs.
public final class DashboardActions implements Function0 {
    public final MultipleProdDashboardViewModel model;
    public final int kind;

    public DashboardActions(MultipleProdDashboardViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MultipleProdDashboardViewModel viewModel = this.model;
        switch (this.kind) {
            case 0:
                SchedulerDispatcher dispatcher = DispatcherProvider.instance;
                // Runs in a scope made by ScopeFactory from DefaultDispatcher rather than in
                // viewModelScope as kind 1 does.
                CoroutineScopeKt.launch(ScopeFactory.create(DefaultDispatcher.INSTANCE), null, new MultipleProdLoadingReset(viewModel, null), 3);
                return unit;
            case 1:
                // viewModelScope jobs are cancelled when the view model is cleared, so a country
                // load still running stops with it.
                CoroutineScopeKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadCountriesTask(viewModel, null), 3);
                return unit;
            case 2:
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                Object value;
                // Re-reads and copies until compareAndSet returns true, so a change made to
                // uiState between the read and the write is not overwritten.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, DashboardUiState.copy((DashboardUiState) value, null, null, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, false, null, null, false, 0, 0, 255852543)));
                return unit;
            case 3:
                viewModel.getCountriesAndOperators(false);
                return unit;
            // Any kind other than 0 to 3, negatives included, lands here.
            default:
                viewModel.showFailedPayment(false, null);
                return unit;
        }
    }
}
