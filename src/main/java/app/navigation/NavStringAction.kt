/*
 * Navigates with a route string fixed at construction, and only the ProfileNavigation branch reads
 * p1, as a Boolean. Kind 0 hands the route to CoroutineDbHelper.launchRoute, kind 1 navigates to
 * RechargeDestination for it, and any other kind calls openProfile.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.melnerio.core.navigation.RechargeDestination
import com.melnerio.core_ui.theme.RouteOptionsBuilder
import profile.ProfileNavigation
import routing.CoroutineDbHelper

// kind selects which of the bundled callbacks this instance runs.
class NavStringAction(
    private val navigator: NavController,
    private val route: String,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> CoroutineDbHelper.launchRoute(navigator, false, null, route)
            1 -> {
                // The current route is read at call time, not at construction, so the options
                // reflect whichever screen is showing when this runs.
                val currentEntry: NavBackStackEntry? = navigator.currentBackStackEntry
                val currentRoute = currentEntry?.destination?.route
                navigator.navigate(
                    RechargeDestination(route),
                    navOptions(RouteOptionsBuilder(currentRoute, 6)),
                )
            }

            else -> ProfileNavigation.openProfile(route, navigator, p1 as Boolean)
        }
    }
}
