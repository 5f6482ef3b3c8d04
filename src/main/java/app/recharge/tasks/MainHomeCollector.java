/*
 * Feeds emitted values into MainHomeViewModel's uiState in one of two modes, fixed by
 * $switching_field at construction. Mode 0 takes a List of explore home products, logs its size
 * and stores the list. Any other mode takes a UserProfileDataStoreResource and stores its picture
 * and names. Each update is a compare-and-set retry loop on the MutableStateFlow, and emit never
 * suspends.
 */
package app.recharge.tasks;

import com.melnerio.core.models.UserProfileDataStoreResource;
import com.melnerio.topup_library.viewmodel.MainHomeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class MainHomeCollector implements FlowCollector {

    public final int $switching_field;
    public final MainHomeViewModel this$0;

    public MainHomeCollector(MainHomeViewModel mainHomeViewModel, int i) {
        this.$switching_field = i;
        this.this$0 = mainHomeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        Unit unit;
        switch ($switching_field) {
            case 0:
                List list = (List) obj;
                // A null list leaves the state unchanged, and emit still returns Unit.
                if (list != null) {
                    MainHomeViewModel viewModel = this.this$0;
                    // Example: a list of 3 items logs "Explore home product list size=3" with the
                    // tag MainHomeViewModel.
                    viewModel.logger.log("Explore home product list size=" + list.size(), "MainHomeViewModel");
                    MutableStateFlow<MainHomeUiState> _uiState = viewModel.uiState;
                    // Retries until compareAndSet succeeds against the snapshot read in the same
                    // pass. A concurrent writer forces a fresh read, so its changes to the other
                    // fields survive.
                    while (true) {
                        MainHomeUiState currentState = (MainHomeUiState) _uiState.getValue();
                        // The copy keeps every field from the current state except the product
                        // list, which is set.
                        if (_uiState.compareAndSet(
                                currentState,
                                currentState.copy(
                                        currentState.getProfilePicture(),
                                        currentState.getFirstName(),
                                        currentState.getLastName(),
                                        currentState.getUserAccountUrl(),
                                        list,
                                        currentState.getShowInternetError(),
                                        currentState.getAlertErrorMessage(),
                                        currentState.getAppLogoId()))) {
                            // This break leaves only the retry loop; control then reaches the Unit
                            // result below.
                            break;
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            default:
                // A cast that throws ClassCastException for any other non-null type. A null
                // resource is accepted.
                UserProfileDataStoreResource userProfileDataStoreResource = (UserProfileDataStoreResource) obj;
                MutableStateFlow<MainHomeUiState> _uiState2 = this.this$0.uiState;
                // With a null resource, the copy sets picture, first name and last name to null
                // instead of keeping their old values. The same compare-and-set retry as mode 0
                // applies.
                while (true) {
                    MainHomeUiState currentState2 = (MainHomeUiState) _uiState2.getValue();
                    // The copy sets only the first three fields, picture and first and last
                    // name, as given explicitly.
                    if (_uiState2.compareAndSet(
                            currentState2,
                            currentState2.copy(
                                    userProfileDataStoreResource != null ? userProfileDataStoreResource.getProfilePicture() : null,
                                    userProfileDataStoreResource != null ? userProfileDataStoreResource.getFirstName() : null,
                                    userProfileDataStoreResource != null ? userProfileDataStoreResource.getLastName() : null,
                                    currentState2.getUserAccountUrl(),
                                    currentState2.getExploreHomeProduct(),
                                    currentState2.getShowInternetError(),
                                    currentState2.getAlertErrorMessage(),
                                    currentState2.getAppLogoId()))) {
                        break;
                    }
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
