package nav

import androidx.navigation.NavController
import com.melnerio.core.navigation.HomeScreenDestination

object NavUtils {
    /**
     * Goes back one screen; a screen with nothing under it (the splash, a screen opened from a
     * link) goes to Home instead, which then becomes the only screen.
     */
    @JvmStatic
    fun navigateBack(navController: NavController) {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            navController.navigate(HomeScreenDestination) {
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }
}
