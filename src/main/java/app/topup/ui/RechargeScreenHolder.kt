/*
 * Hosts the recharge screen. It collects the view model's UI state, error flag, selected country
 * and the current lifecycle state. Lifecycle changes are forwarded to the view model, and an
 * internet error message is pushed when the state reports an error. The scaffold takes its top bar
 * and body from builder functions that return composables. These are invoked at once with the
 * collected values and the shared sheet state and coroutine scope.
 */
package app.topup.ui

import android.util.Log
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.loadString
import com.melnerio.topup_library.viewmodel.RechargeViewmodel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RechargeScreen(
    viewmodel: RechargeViewmodel = hiltViewModel(),
    fromDashboard: Boolean,
    navigateAction: (String) -> Unit,
    navigateStringAction: (String) -> Unit,
    navigateDataAction: () -> Unit,
    onBackClicked: () -> Unit,
    navigateResultAction: (String) -> Unit
) {
    val context = LocalContext.current

    // Observe the view model state flows
    val state = viewmodel.uiState.collectAsStateWithLifecycle()
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val errorState = viewmodel.showErrorMessage.collectAsStateWithLifecycle()
    val selectedCountry = viewmodel.selectedCountry.collectAsStateWithLifecycle()
    // The lifecycle state flow uses plain collectAsState, and its value is the key of the effect
    // that calls onLifecycleStateChanged.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Restarts whenever the lifecycle state changes
    LaunchedEffect(lifecycleState.value) {
        viewmodel.onLifecycleStateChanged(lifecycleState.value)
    }

    // Push the internet error message when the state has an error and none is shown
    if (errorState.value == false && state.value.error) {
        // This check sits in the composition body rather than in an effect. The update therefore
        // repeats on every recomposition while state.error is true, until showErrorMessage becomes
        // true.
        viewmodel.updateErrorMessage(
            loadString(
                "ONEAPP_INTERNET_ERROR_MESSAGE",
                R.string.ONEAPP_INTERNET_ERROR_MESSAGE,
                context
            )
        )
    }

    Log.d("RechargeScreen", "RechargeNowScreen: country is ${selectedCountry.value?.code} ")

    // Both builder calls return composable lambdas. The body lambda is then called with the
    // scaffold's padding values.
    Scaffold(
        topBar = {
            RechargeTopBarContent(viewmodel, context, onBackClicked)()
        }
    ) { paddingValues ->
        RechargeScreenContent(
            onBackClicked,
            selectedCountry,
            viewmodel,
            errorState,
            navigateStringAction,
            fromDashboard,
            navigateAction,
            state,
            navigateResultAction,
            context,
            navigateDataAction,
            sheetState,
            scope
        )(paddingValues)
    }
}
