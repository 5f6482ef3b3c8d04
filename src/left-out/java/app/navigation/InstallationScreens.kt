/*
 * Renders one of three Compose screens chosen by kind, and reads arg as a NavController, a
 * Modifier or a CallbackAction depending on that choice. Instances are composable function values
 * that take two arguments, but only the last branch reads p2, as the back stack entry that holds
 * the route.
 */
package app.navigation

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.esim.InstallationDetailsScreen
import app.parcel.InstallationCardScreen
import com.melnerio.core.navigation.InstallationDestination
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import listitems.ItemHeader
import spacers.ItemSpacer

// kind selects which of the bundled screens this instance shows.
class InstallationScreens(
    private val arg: Any,
    private val kind: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            0 -> {
                val navigator = arg as NavController
                // remember keyed on the navigator keeps the same callback object across
                // recompositions and builds a new one only when the navigator changes.
                val onRequestContact = remember(navigator) { IndexedRef(navigator, 15) }
                InstallationCardScreen(onRequestContact)
            }
            1 -> {
                ItemHeader(null)
                ItemSpacer(c_2.d(arg as Modifier, 24.dp))
            }
            else -> {
                val destination = (p2 as NavBackStackEntry).toRoute<InstallationDestination>()
                val viewModel: InstallationDetailsViewModel = hiltViewModel()
                // This runs on every composition of this branch, so the view model is handed the
                // route's sim id each time.
                viewModel.onSimIdChanged(destination.simId)
                InstallationDetailsScreen(arg as CallbackAction, null)
            }
        }
    }
}
