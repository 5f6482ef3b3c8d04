/*
 * Acts as a one-argument callback on a NavController. Kinds 0 to 2 navigate using p1 as a String,
 * while kind 3 and above configure the NavOptionsBuilder passed as p1. Every builder branch pops
 * up to and including the graph's own id and sets launchSingleTop, so the next destination
 * replaces the whole back stack.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.melnerio.core.navigation.RechargeDetailDestination
import cursor.CursorUtils

// kind selects which of the bundled callbacks this instance runs.
class NavOptionsConfigurer(
    private val navigator: NavController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> CursorUtils.openRoute(navigator, p1 as String)
            1 -> navigator.navigate(
                RechargeDetailDestination(p1 as String),
                null,
            )
            2 -> CursorUtils.openRoute(navigator, p1 as String)
            // Kinds 3 and 5 discard the popped state and restore none, so the target starts fresh.
            3 -> (p1 as NavOptionsBuilder).apply {
                popUpTo(navigator.graph.id) {
                    inclusive = true
                    saveState = false
                }
                launchSingleTop = true
                restoreState = false
            }
            // Kind 4 and any kind above 5 save the popped state and restore saved state for the
            // target, which keeps earlier screen state across the switch.
            4 -> (p1 as NavOptionsBuilder).apply {
                popUpTo(navigator.graph.id) {
                    inclusive = true
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
            5 -> (p1 as NavOptionsBuilder).apply {
                popUpTo(navigator.graph.id) {
                    inclusive = true
                    saveState = false
                }
                launchSingleTop = true
                restoreState = false
            }
            else -> (p1 as NavOptionsBuilder).apply {
                popUpTo(navigator.graph.id) {
                    inclusive = true
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
