package app.topup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.HeaderSection
import com.melnerio.core_ui.theme.MessageDialog
import com.melnerio.core_ui.theme.localizedString
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.launch

@Composable
fun HomeProductsContent(
    appContext: AppContext,
    isLoggedIn: Boolean,
    navigateRecharge: NavCallbacks,
    navigateChildTabs: NavCallbacks,
    navigateBuyPlan: NavCallbacks,
    navigateLoginForRecharge: NavigationAction,
    navigateLoginForGiftCards: NavigationAction,
    onCreateAccount: () -> Unit,
    onSearch: (String) -> Unit,
    onBackClicked: () -> Unit,
    vm: HomeProductsViewModel = hiltViewModel()
) {

    // Collected without lifecycle awareness, unlike internetErrorState, so updates are collected
    // even while the screen is stopped.
    val state by vm.uiState.collectAsState()
    val headerActionTarget = state.headerActionTarget
    val applicationContext = LocalContext.current.applicationContext
    val selectedTabMobileRecharge by vm.selectedTabMobileRecharge.collectAsState()
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    // Any product type other than the three known values gives an empty heading rather than a
    // fallback title.
    val headingTitle = when(state.productType){
        "mobile_recharge" -> localizedString("ONEAPP_HOME_SCREEN_TITLE_MR", R.string.ONEAPP_HOME_SCREEN_TITLE_MR, context)
        "gift_card" -> localizedString("ONEAPP_HOME_SCREEN_TITLE_GC", R.string.ONEAPP_HOME_SCREEN_TITLE_GC, context)
        "travel_sim" -> localizedString("ONEAPP_HOME_SCREEN_TITLE_TS", R.string.ONEAPP_HOME_SCREEN_TITLE_TS, context)
        else -> ""
    }

    val internetErrorState by vm.internetErrorState.collectAsStateWithLifecycle()

    // Intercepts system back so it takes the same path as the header's back button instead of the
    // default back navigation.
    BackHandler { onBackClicked() }

    Column(modifier = Modifier.padding(horizontal = 24.dp)) {

        var bg:Int? = null

        // The background image is only passed when no product type is set, so a product screen
        // never shows it; the same emptiness check below turns the header's back affordance on
        // only for product screens.
        if(state.productType.isEmpty()) bg = state.backgroundImage


        HeaderSection(
            headingTitle,
            Modifier.padding(vertical = 5.dp),
            bg,
            state.productType.isNotEmpty(),
            { onBackClicked() },
            {
                // headerActionTarget is read from state when this screen composes, so the click
                // handler uses the target from the latest recomposition, not one read at click
                // time.
                vm.onHeaderActionClicked(
                    applicationContext,
                    headerActionTarget,
                    isLoggedIn,
                    internetErrorState,
                    navigateLoginForGiftCards,
                    navigateChildTabs
                )
            },
            state.imageBurstFlags,
            state.imageBurstInitial,
            state.imageBurstFinal,
        )

        // There is no else branch, so an empty or unrecognised product type renders only the
        // header, with no product content under it.
        when(state.productType){
            "mobile_recharge", "gift_card" -> {
                productHomeContent(
                    state.destinations,
                    state.products,
                    state.productType,
                    state.topSection,
                    navigateLoginForRecharge,
                    { product -> vm.buyProduct(product, state, navigateBuyPlan) },
                    { product, position -> vm.buyProductAt(product, position, state, navigateBuyPlan) },
                    { destination -> vm.selectDestination(destination) },
                    { navigateRecharge.navigate(state.productType) },
                    vm.isLoggedIn,
                    selectedTabMobileRecharge,
                    { item -> scope.launch { vm.updateSelection(applicationContext, item) } },
                    appContext
                )
            }
            "travel_sim" -> {
                // Unused callbacks are passed as no-ops and the list argument as empty, so those
                // features stay inactive on the travel SIM screen.
                DestinationsScreen(
                    null,
                    state.products,
                    isLoggedIn,
                    {},
                    {},
                    onCreateAccount,
                    { navigateRecharge.navigate() },
                    { destination -> vm.openDestination(destination, navigateRecharge, onSearch) },
                    { plan -> vm.selectTravelSimPlan(plan) },
                    { vm.loadMoreDestinations() },
                    {},
                    {},
                    {},
                    {},
                    emptyList(),
                    state.languagePreference,
                    state.subsHDAccess,
                    state.notificationDotVisibility,
                    appContext,
                )
            }
        }
    }

    // The dialog only shows for a non-empty message, so the generic error string is reached only
    // if the message changes to null between this check and the read.
    if (!state.errorMessage.isNullOrEmpty()) {
        MessageDialog(
            state.errorMessage ?: stringResource(R.string.ONEAPP_GENERAL_ERROR_MESSAGE),
            "",
            dialogIcon(),
            { vm.clearErrorMessage() }
        )
    }


    if (state.showInternetError){
        // A missing message still shows the dialog, just with empty text; dismissing it goes
        // through the view model to clear the flag.
        MessageDialog(state.internetErrorMessage ?: "", "", dialogIcon(), { vm.hideInternetError() })

    }

}
