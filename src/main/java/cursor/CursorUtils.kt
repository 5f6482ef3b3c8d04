/*
 * Navigates to the recharge graph, with the given product type as its route argument.
 */
package cursor

import androidx.navigation.NavController
import com.melnerio.core.navigation.RechargeNavigation

object CursorUtils {
    /** Opens the recharge flow for a product type (mobile recharge, gift card). */
    fun openRoute(navController: NavController, productType: String) {
        navController.navigate(RechargeNavigation(productType))
    }
}
