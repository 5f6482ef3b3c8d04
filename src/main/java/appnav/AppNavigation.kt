/*
 * Navigates to an app screen by deep link: the link string is parsed into a Uri and handed to the
 * NavController.
 */
package appnav

import android.net.Uri
import androidx.navigation.NavController

object AppNavigation {
    /** Opens the app screen an app link names (the deep links the navigation host registers). */
    fun openScreen(navController: NavController, link: String) {
        navController.navigate(Uri.parse(link))
    }
}
