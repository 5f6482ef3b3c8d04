/*
 * Performs one of four actions on a MoreMenuViewModel, chosen by the index set at construction.
 * Indices 0 and 2 store a new uiState built by withConfirmMessage, with the logout question or
 * with null. Index 1 calls refresh. Any other index launches RefreshMenuCoroutine in the view
 * model's scope.
 */
package app.moremenu;

import app.menustate.MoreMenuState;

import app.viewmodel.RefreshMenuCoroutine;

import androidx.lifecycle.ViewModelKt;

import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MoreMenuActions implements Function0 {
    public final int index;
    public final MoreMenuViewModel viewModel;

    public MoreMenuActions(MoreMenuViewModel moreMenuViewModel, int index) {
        this.index = index;
        this.viewModel = moreMenuViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MoreMenuViewModel moreMenuViewModel = this.viewModel;
        Object value;
        switch (index) {
            case 0:
                MutableStateFlow mutableStateFlow = moreMenuViewModel.uiState;
                // Reads the current state and retries compareAndSet until no other writer has
                // changed uiState in between. This keeps a concurrent update from being
                // overwritten by a stale copy.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ((MoreMenuState) value).withConfirmMessage("Are you sure you want to log out?")));
                return Unit.INSTANCE;
            case 1:
                moreMenuViewModel.refresh();
                return Unit.INSTANCE;
            case 2:
                MutableStateFlow mutableStateFlow2 = moreMenuViewModel.uiState;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, ((MoreMenuState) value).withConfirmMessage(null)));
                return Unit.INSTANCE;
            default:
                // The coroutine belongs to the view model's scope, so it is cancelled when the
                // view model is cleared. invoke returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(moreMenuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshMenuCoroutine(moreMenuViewModel, null));
                return Unit.INSTANCE;
        }
    }
}
