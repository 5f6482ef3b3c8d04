/*
 * A helper that navigates a NavController to the typed web view destination, carrying the URL and
 * the login flag.
 */
package routing

import androidx.navigation.NavController
import com.melnerio.core.navigation.WebViewDestination

object ClassRefs {
    /** Opens [url] in the in-app web view; isFromLogin tells the page was reached from the login. */
    fun openUrl(url: String, navController: NavController, isFromLogin: Boolean) {
        navController.navigate(WebViewDestination(url, isFromLogin))
    }
}
