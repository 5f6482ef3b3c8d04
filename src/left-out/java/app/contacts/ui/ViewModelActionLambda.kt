/*
 * Implements a one-argument callback that dispatches on caseId, reading target and extra as
 * whatever that case needs: view models, Compose states, a Context or function values. Most cases
 * call into a view model, update a state, or start a coroutine or an activity, and then return
 * Unit. Instances made by the secondary constructor get caseId 13, so they run the default branch,
 * which navigates to the destination held in a header state.
 */
package app.contacts.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.melnerio.common.contacts.viewmodel.ContactInfoViewModel
import com.melnerio.common.contacts.viewmodel.ContactListViewModel
import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import com.melnerio.common.webview.WebViewViewModel
import com.melnerio.core.utils.WriteLog
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import contactjobs.ContactListLoadJob
import dashboardjobs.DeleteSimJob
import dashboardstate.DashboardHeaderState
import app.ui.state.DashboardUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.RouteNavigator
import simmodels.SimProduct
import simmodels.SimSubscription

/** One-argument callback shared by several screens; [caseId] selects the action to run. */
class ViewModelActionLambda(
    val target: Any?,
    val caseId: Int,
    val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * Stores the navigator as target and the state as extra under caseId 13, which no numbered
     * case matches.
     */
    constructor(navigator: RouteNavigator, viewModel: HomeProductsViewModel, state: MutableState<*>) : this(navigator, 13, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val lookupKey = p1 as String?
            val viewModel = target as ContactInfoViewModel
            val context = extra as Context
            val writeLog: WriteLog = viewModel.writeLog
            writeLog.log("Contact edit button clicked.", "ContactInfoViewModel")
            // Any exception from the lookup or from startActivity, such as
            // ActivityNotFoundException, is logged and not rethrown, so a failed edit ends the
            // click without crashing.
            try {
                val intent = Intent("android.intent.action.EDIT")
                val lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey)
                intent.data = ContactsContract.Contacts.lookupContact(context.contentResolver, lookupUri)
                // This extra asks the contacts editor to close after a save so the user comes back
                // to this screen.
                intent.putExtra("finishActivityOnSaveCompleted", true)
                context.startActivity(intent)
            } catch (e: Exception) {
                writeLog.log("Edit contact failed with error: ${e.message}", "ContactInfoViewModel")
            }
            Unit
        }
        1 -> {
            val items = target as List<*>
            val size = items.size
            // The count, the key lambda and the item lambda are all built from the same list, so
            // keys and content cover the same items.
            val key = ContactListKeyLambda(0, items)
            val content = ContactListItemLambda(items, 0, extra as Function1<Any?, Any?>)
            (p1 as G.h_2).p(size, key, n0.b(-632812321, content, true))
            Unit
        }
        2 -> {
            val state = target as MutableState<Any?>
            // The state ends up holding the inverse of p1. true clears the flag and starts a
            // reload; false only sets the flag.
            if (p1 as Boolean) {
                state.value = false
                val viewModel = extra as ContactListViewModel
                // The load runs in a new IO scope rather than viewModelScope, so it is not
                // cancelled when the view model is cleared.
                CoroutineScope(Dispatchers.IO).launch(block = ContactListLoadJob(viewModel, null, null))
            } else {
                state.value = true
            }
            Unit
        }
        3 -> {
            (target as Ta.d_2).z.removeCallbacks(extra as B7.a_2)
            Unit
        }
        4 -> {
            (target as MoreMenuViewModel).handleMenuAction(extra as String)
            Unit
        }
        5 -> {
            (target as ab.d_2).f(null)
            Unit
        }
        6 -> {
            val url = target as String?
            val webView = p1 as WebView
            // For a null or empty url the WebView is left untouched and only the error is shown.
            if (url.isNullOrEmpty()) {
                Log.d("WebviewScreen", "WebViewScreen: url is null or empty")
                (extra as WebViewViewModel).showError("Something went wrong. Please try again later.")
            } else {
                webView.loadUrl(url)
            }
            Unit
        }
        7 -> {
            (target as MutableState<Any?>).value = p1 as String
            (extra as Function1<Any?, *>).invoke(p1)
            Unit
        }
        8 -> {
            val activityResult = p1 as j.a_2
            val viewModel = target as InstallationDetailsViewModel
            val context = extra as Context
            val resultCode = activityResult.c
            // -1 equals Activity.RESULT_OK. Every other code, including a cancel, is treated as a
            // failure and is also logged.
            if (resultCode == -1) {
                viewModel.setActivationResult(true)
                Toast.makeText(context, "eSIM activation successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "eSIM activation failed", Toast.LENGTH_SHORT).show()
                viewModel.setActivationResult(false)
                f0.c0_2.v("InstalationDetails: eSIM activation failed: ", resultCode, "HomeScreen")
            }
            Unit
        }
        9 -> {
            (target as ProductViewModel).selectProduct(p1 as SimProduct)
            (extra as MutableState<Any?>).value = true
            Unit
        }
        10 -> {
            val productType = p1 as String
            val viewModel = target as MultipleProdDashboardViewModel
            viewModel.writeLog.log("setProductTypeSelected: Product Type set: $productType", "DashboardViewModel")
            // update reapplies the copy if another writer changes the value at the same time, so
            // other fields of the state are not lost.
            viewModel.uiState.update { it.copy(productTypeSelected = productType) }
            (extra as Function1<Any?, *>).invoke(productType)
            Unit
        }
        11 -> {
            // actionValue comes from the DashboardUiState stored at construction; p1 is ignored.
            val actionValue = (extra as DashboardUiState).actionValue
            (target as Function1<Any?, *>).invoke(actionValue)
            Unit
        }
        12 -> {
            // The subscription comes from extra, not from p1, so the delete always targets the
            // subscription given at construction.
            val subscriptionId = (extra as SimSubscription).subscriptionId
            val viewModel = target as MultipleProdDashboardViewModel
            viewModel.writeLog.log("deleteSim method called: simSubscriptionID=$subscriptionId", "DashboardViewModel")
            viewModel.viewModelScope.launch(block = DeleteSimJob(viewModel, subscriptionId, null))
            Unit
        }
        else -> {
            // The header state is read when the callback runs, so navigation uses the destination
            // current at click time.
            val headerState = extra as State<*>
            (target as RouteNavigator).invoke((headerState.value as DashboardHeaderState).destination)
            Unit
        }
    }
}
