/*
 * Shows the card for the last recharge in the view model's state and reloads its detail whenever
 * the state's country code changes. The card's product selection, see-all and cancel actions go to
 * view model methods or to callbacks, along with the current internet-error state and the app
 * context.
 */
package app.topup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.core.models.LastRecharge
import com.melnerio.core_ui.theme.MessageDialog
import com.melnerio.topup_library.viewmodel.RechargeDetailViewModel

@Composable
fun RechargeDetailContent(
    navigateBack: (Any?) -> Unit,
    setProductType: (String) -> Unit,
    onOperatorChanged: (String) -> Unit,
    vm: RechargeDetailViewModel = hiltViewModel(),
    onCancelAutoTopUp: (String) -> Unit = {},
) {

    val state by vm.uiState.collectAsStateWithLifecycle()
    val internetErrorState by vm.internetErrorState.collectAsStateWithLifecycle()
    val applicationContext = LocalContext.current
    val countryCode = state.countryCode
    val lastRecharge: LastRecharge? = state.rechargeDetails

    // Keyed on the country code, this runs once on entering composition and again on each change,
    // cancelling the previous run. navigateBack is passed so the loader can leave the screen.
    LaunchedEffect(countryCode) {

        vm.loadRechargeDetail(state.countryCode, navigateBack)
    }

    rechargeDetailCard(
        lastRecharge,
        { productType, product ->
            vm.selectProduct(applicationContext, productType, product, internetErrorState, setProductType)
        },
        { vm.seeAllProducts(applicationContext, state.rechargeDetails, internetErrorState, onOperatorChanged) },
        // The auto top-up is cancelled on the server's page, opened on its URL, while the recharge
        // still names it.
        state.cancelAutoTopUpURL?.takeIf { lastRecharge?.customerSubscriptionId != null }?.let { url -> { onCancelAutoTopUp(url) } }
    )
    if (state.showInternetError) {
        // The dialog is dismissed through hideErrorDialog.
        MessageDialog(state.alertErrorMessage ?: "", "", dialogIcon(), { vm.hideErrorDialog() })
    }

}
