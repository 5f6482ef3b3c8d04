/*
 * Turns a single argument into a navigation step on the held NavController, with kind choosing
 * both the helper called and how p1 is read. Most kinds expect a String, kind 14 a Boolean and
 * kind 16 a nullable String, while kind 23 ignores p1. An argument of the wrong type fails its
 * cast. Kinds not listed, negatives included, pass p1 to AppNavigation.openScreen.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import appnav.AppNavigation
import com.melnerio.core.navigation.ContactInfoDestination
import com.melnerio.core.navigation.HomeProductScreenDestination
import com.melnerio.core.navigation.InstallationDestination
import com.melnerio.core.navigation.ProductDestination
import com.melnerio.core.navigation.TopUpDestination
import com.melnerio.core_ui.theme.RouteOptionsBuilder
import cursor.CursorUtils
import profile.ProfileNavigation
import routing.ClassRefs
import routing.CoroutineDbHelper

// kind selects which of the bundled callbacks this instance runs.
class NavCallbacks(
    private val navigator: NavController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> AppNavigation.openScreen(navigator, p1 as String)
            // The openUrl kinds differ only in the Boolean passed third: it is true for kinds 3,
            // 6, 7 and 8 and false for all the others.
            1 -> ClassRefs.openUrl(p1 as String, navigator, false)
            2 -> {
                val contactId = p1 as String
                // The route is read before navigating, so the options builder sees the route being
                // left; it is null when the back stack is empty.
                val currentRoute = navigator.currentBackStackEntry?.destination?.route
                navigator.navigate(
                    ContactInfoDestination(contactId),
                    navOptions(RouteOptionsBuilder(currentRoute, 5)),
                )
            }
            3 -> ClassRefs.openUrl(p1 as String, navigator, true)
            4 -> ClassRefs.openUrl(p1 as String, navigator, false)
            5 -> CursorUtils.openRoute(navigator, p1 as String)
            6 -> ClassRefs.openUrl(p1 as String, navigator, true)
            7 -> ClassRefs.openUrl(p1 as String, navigator, true)
            8 -> ClassRefs.openUrl(p1 as String, navigator, true)
            9 -> AppNavigation.openScreen(navigator, p1 as String)
            10 -> ClassRefs.openUrl(p1 as String, navigator, false)
            11 -> ClassRefs.openUrl(p1 as String, navigator, false)
            12 -> AppNavigation.openScreen(navigator, p1 as String)
            13 -> ClassRefs.openUrl(p1 as String, navigator, false)
            14 -> ProfileNavigation.openProfile(null, navigator, p1 as Boolean)
            // NavOptionsConfigurer kind 5 pops the whole graph inclusively and sets
            // launchSingleTop, so the installation screen becomes the only back stack entry.
            15 -> navigator.navigate(
                InstallationDestination(
                    simId = p1 as String,
                ),
                NavOptionsConfigurer(navigator, 5),
            )
            // Kinds 16 and 19 put p1 in different parameters of launchRoute: 16 passes it third
            // along with true, and 19 passes it fourth with false and a null third argument.
            16 -> CoroutineDbHelper.launchRoute(navigator, true, p1 as String?, null)
            17 -> AppNavigation.openScreen(navigator, p1 as String)
            18 -> ClassRefs.openUrl(p1 as String, navigator, false)
            19 -> CoroutineDbHelper.launchRoute(navigator, false, null, p1 as String)
            20 -> AppNavigation.openScreen(navigator, p1 as String)
            21 -> ClassRefs.openUrl(p1 as String, navigator, false)
            22 -> ClassRefs.openUrl(p1 as String, navigator, false)
            23 -> navigator.navigate(ProductDestination(), null)
            24 -> navigator.navigate(HomeProductScreenDestination(p1 as String), null)
            25 -> CursorUtils.openRoute(navigator, p1 as String)
            26 -> ClassRefs.openUrl(p1 as String, navigator, false)
            27 -> navigator.navigate(TopUpDestination(p1 as String), null)
            28 -> navigator.navigate(InstallationDestination(simId = p1 as String), null)
            else -> AppNavigation.openScreen(navigator, p1 as String)
        }
    }
}
