/*
 * Two back-stack helpers: one goes back, or falls back to Home when nothing lies below, and the
 * other finds the first screen entry under the others.
 */
package nav

import androidx.navigation.NavController
import androidx.navigation.NavGraph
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
                // Popping up to the graph's own id inclusively removes every entry, so Home is
                // left alone on the stack.
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }

    /**
     * The first screen of the back stack, which the bottom bar's Explore options pop up to, when
     * other screens stand above it; null when it is the only one. The graph's start, the splash,
     * leaves the stack once shown, so popping up to it popped nothing; and a pop with saveState
     * that pops nothing still saves an empty state for Home, which the Home tab then restored.
     */
    @JvmStatic
    fun stackStart(navController: NavController): Int? {
        // Graph entries are dropped because they are not screens. For example, [graph, Home,
        // Recharge] filters to [Home, Recharge], size 2, so Home's id is returned, while [graph,
        // Home] gives null.
        val screens = navController.currentBackStack.value.filter { it.destination !is NavGraph }
        return if (screens.size > 1) screens.first().destination.id else null
    }
}
