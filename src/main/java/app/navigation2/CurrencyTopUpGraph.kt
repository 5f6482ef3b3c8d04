/*
 * Supplies content for three destinations from one class. kind picks the screen, and data and
 * content carry a differently typed value for each choice. invoke casts them back: kind 0 expects
 * a NavGraphBuilder and a no-argument lambda, kind 1 an InvokeAction and NavCallbacks, and any
 * other kind a no-argument lambda and NavCallbacks. A constructor call that mismatches these types
 * fails with ClassCastException when invoke runs.
 */
package app.navigation2

import app.navigation.InvokeAction
import app.navigation.NavCallbacks
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import app.contacts.ui.ContactListScreen
import app.createaccount.CurrencyRoute
import product.ui.TopupTravelSimScreen
import com.melnerio.core.navigation.TopUpDestination
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel

// kind 0: currencies, 1: travel SIM top-up, otherwise: contact list
class CurrencyTopUpGraph(
    private val kind: Int,
    private val data: Any,
    private val content: Function<*>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> run {
                val state = data as NavGraphBuilder
                val onBack = content as () -> Unit
                state.label = "Currencies"
                CurrencyRoute(navigateBack = onBack)
            }
            1 -> run {
                val navigateToContacts = data as InvokeAction
                val navigateToReloadConfirm = content as NavCallbacks
                val topupTravelSimData = backStackEntry.toRoute<TopUpDestination>()
                // hiltViewModel is scoped to the current back stack entry, so recompositions get
                // the same instance.
                val topupTravelSimViewModel = hiltViewModel<TopupTravelSimViewModel>()
                // These calls sit directly in the composable body, so both run again with the
                // route's productIccid whenever this branch recomposes.
                topupTravelSimViewModel.run {
                    onIccidChanged(topupTravelSimData.productIccid)
                    getTravelSim(topupTravelSimData.productIccid)
                }
                TopupTravelSimScreen(
                    navigator = { navigateToContacts() },
                    topupNavigator = { navigateToReloadConfirm(it) },
                )
            }
            else -> ContactListScreen(
                onBack = data as () -> Unit,
                onContactSelected = content as NavCallbacks,
            )
        }
    }
}
