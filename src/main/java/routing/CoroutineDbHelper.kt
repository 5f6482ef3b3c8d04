/*
 * A helper that navigates to the typed startup destination, passing the start flag, the Apple
 * token and the product type as its arguments.
 */
package routing

import androidx.navigation.NavController
import com.melnerio.core.navigation.StartupNavigation

object CoroutineDbHelper {
    /** Opens the login flow (startup graph), with the sign-in token and product type it carries. */
    fun launchRoute(navController: NavController, isFromStart: Boolean, appleToken: String?, productType: String?) {
        navController.navigate(StartupNavigation(isFromStart, appleToken, productType))
    }
}
