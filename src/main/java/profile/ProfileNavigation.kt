/*
 * A navigation helper that pushes the typed account creation destination onto the given
 * NavController.
 */
package profile

import androidx.navigation.NavController
import com.melnerio.core.navigation.CreateAccountDestination

object ProfileNavigation {
    /** Opens account creation for a product type; isFromStart tells it was opened at app start. */
    fun openProfile(productType: String?, navController: NavController, isFromStart: Boolean) {
        // Both arguments travel inside the destination object itself.
        navController.navigate(CreateAccountDestination(productType, isFromStart))
    }
}
