/*
 * Zero-argument callbacks on a HomeProductsViewModel that either call reload or replace its
 * HomeUiState with a copy, returning Unit in every case.
 */
package app.topup.ui;

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel;

import flows.MutableStateFlow;

import functions.Function0;

import lang.Unit;

import app.ui.state.HomeUiState;

// Home products actions; kind selects which one runs.
public final class HomeProductsActions implements Function0 {
    public final int kind;
    public final HomeProductsViewModel model;

    public HomeProductsActions(HomeProductsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both call reload; every other value takes the default branch.
        switch (this.kind) {
            case 0:
                this.model.reload();
                return Unit.INSTANCE;
            case 1:
                this.model.reload();
                return Unit.INSTANCE;
            default:
                HomeProductsViewModel viewModel = this.model;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                Object value;
                // Re-reads and copies until compareAndSet returns true, so a uiState change made
                // between read and write is folded in rather than lost.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, HomeUiState.copy((HomeUiState) value, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, 81919)));
                return Unit.INSTANCE;
        }
    }
}
