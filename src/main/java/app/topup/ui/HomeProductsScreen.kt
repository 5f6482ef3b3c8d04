/*
 * Builds the home screen for the explore product named in the view model's state. It reads the
 * view model's uiState, picks a heading for "mobile_recharge", "gift_card" or "travel_sim", and
 * puts a header above productHomeContent (recharge and gift card) or DestinationsScreen (travel
 * SIM). User actions leave through the navigation lambdas passed in. System back and the header's
 * back both call onBackClicked. Error dialogs appear from state flags and are dismissed by writing
 * a changed copy of the state back into vm.uiState.
 */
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
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import product.ui.DestinationsScreen
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.HeaderSection
import com.melnerio.core_ui.theme.MessageDialog
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.localizedString
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun HomeProductsContent(
    appContext: WindowSizeClass?,
    isLoggedIn: Boolean,
    navigateRecharge: (Any?) -> Unit,
    navigateChildTabs: (Any?) -> Unit,
    navigateBuyPlan: (Any?) -> Unit,
    navigateToPromotions: () -> Unit,
    navigateLoginForGiftCards: () -> Unit,
    onCreateAccount: () -> Unit,
    onSearch: (String) -> Unit,
    onBackClicked: () -> Unit,
    vm: HomeProductsViewModel = hiltViewModel()
) {

    // The dismiss lambdas below assign vm.uiState.value, so this flow is mutable and is shared
    // with the view model's own updates.
    val state by vm.uiState.collectAsState()
    val applicationContext = LocalContext.current.applicationContext
    // This scope is tied to the composition, so a promotion save still running when the screen
    // leaves composition is cancelled.
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    // An empty selection, or any value not listed, gives an empty heading.
    val headingTitle = when(state.selectedExploreHomeProduct){
        "mobile_recharge" -> localizedString("ONEAPP_HOME_SCREEN_TITLE_MR", R.string.ONEAPP_HOME_SCREEN_TITLE_MR, context)
        "gift_card" -> localizedString("ONEAPP_HOME_SCREEN_TITLE_GC", R.string.ONEAPP_HOME_SCREEN_TITLE_GC, context)
        "travel_sim" -> localizedString("ONEAPP_HOME_SCREEN_TITLE_TS", R.string.ONEAPP_HOME_SCREEN_TITLE_TS, context)
        else -> ""
    }

    // This handler catches system back whenever the screen is composed, whether or not a product
    // is selected.
    BackHandler { onBackClicked() }

    Column(modifier = Modifier.padding(horizontal = 24.dp)) {

        // The header's back affordance is on only for product screens.
        HeaderSection(
            headingTitle,
            Modifier.padding(vertical = 5.dp),
            onToggle = if (state.selectedExploreHomeProduct.isNotEmpty()) { { onBackClicked() } } else null,
        )

        // For any other value, including an empty selection, only the header is shown.
        when(state.selectedExploreHomeProduct){
            "mobile_recharge", "gift_card" -> {
                // Destinations and promos are flattened from every section in order, and a null
                // list adds nothing; two sections holding 3 and 2 destinations give a list of 5.
                productHomeContent(
                    state.selectedExploreHomeProduct,
                    state.screenSections.flatMap { it.popularDestinations.orEmpty() },
                    { countryCode ->
                        HomeSelectionHandler(vm)(countryCode)
                        // The selected product string itself is the navigation argument, passed
                        // only after the selection handler has run for the country code.
                        navigateRecharge(state.selectedExploreHomeProduct)
                    },
                    { navigateRecharge(state.selectedExploreHomeProduct) },
                    state.screenSections.flatMap { it.promos.orEmpty() },
                    // A promotion's country and operator are stored (off the main thread) before its
                    // recharge form opens on them, on the main thread.
                    { promotion ->
                        scope.launch(Dispatchers.Main) {
                            // A missing country code or operator is saved as an empty string, and
                            // navigation follows this call in the same coroutine.
                            vm.dataStoreRepository.saveCountryAndOperator(promotion.countryCode.orEmpty(), promotion.operator.orEmpty())
                            navigateRecharge(state.selectedExploreHomeProduct)
                        }
                    },
                    navigateToPromotions,
                )
            }
            "travel_sim" -> {
                // The region tabs of the popular destinations; the country search and a
                // destination's plans open through the graph's callbacks.
                DestinationsScreen(
                    navigateToDevices = onCreateAccount,
                    onSelectCountryClicked = { navigateChildTabs("travel_sim") },
                    onProductClicked = { country -> navigateBuyPlan(country) },
                    onDestinationSelected = { name -> state.regionTabs?.firstOrNull { it.name == name }?.let { HomeDestinationSelectionHandler(vm)(it) } },
                    regionList = state.regionTabs,
                    selectedRegion = state.selectedRegion,
                    isDeviceCompatible = null,
                    windowSizeClass = appContext,
                )
            }
        }
    }

    // The dialog shows only for a non-null, non-empty message, and dismissing it clears
    // errorMessage to null.
    if (!state.errorMessage.isNullOrEmpty()) {
        MessageDialog(
            state.errorMessage ?: stringResource(R.string.ONEAPP_GENERAL_ERROR_MESSAGE),
            "",
            dialogIcon(),
            { vm.uiState.value = state.copy(errorMessage = null) }
        )
    }


    // A null alertErrorMessage shows empty text, and dismissing resets only showInternetError in a
    // copy of the current state.
    if (state.showInternetError){
        MessageDialog(state.alertErrorMessage ?: "", "", dialogIcon(), { vm.uiState.value = state.copy(showInternetError = false) })

    }

}
