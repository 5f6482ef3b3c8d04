/*
 * Describes a top-level navigation destination, with its route class, label, icon resources and
 * text resource, as a OneAppNavigation value.
 */
package app.navigation2

import com.melnerio.core.navigation.OneAppNavigation
import kotlin.reflect.KClass

data class TopLevelDestination(
    val route: KClass<*>,
    val label: String,
    val selectedIcon: Int,
    val unselectedIcon : Int,
    val iconTextId: Int
) : OneAppNavigation {
    // title is always null and showInBottomBar always false
    override fun hashCode(): Int {
        // Folds each field with factor 31 in declaration order. The last step equals two more
        // folds: times 31 plus 0 for the null title, then times 31 plus false.hashCode() for
        // showInBottomBar, which together give result × 961 + false.hashCode().
        var result = route.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + selectedIcon
        result = result * 31 + unselectedIcon
        result = result * 31 + iconTextId
        return result * 961 + false.hashCode()
    }

    override fun toString(): String =
        "TopLevelDestination(route=$route, label=$label, selectedIcon=$selectedIcon, " +
            "unselectedIcon=$unselectedIcon, iconTextId=$iconTextId, title=null, showInBottomBar=false)"
}
