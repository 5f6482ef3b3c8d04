/*
 * Navigation helpers for the bottom bar. NavigationBarItem wraps the Material item, picks one of
 * two drawable ids by selection state and can add a badge dot. RouteOptionsBuilder is itself a
 * function on NavOptionsBuilder, so it can be passed where a navigation options block is expected,
 * and it pops the current route when one is known. Neither helper keeps state; everything comes
 * from its arguments at each call.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem as MaterialNavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavOptionsBuilder

/**
 * Bottom-bar item drawn from two drawables: selectedIcon while selected, unselectedIcon otherwise.
 * The drawables keep their own colours (no tint), so the two states must differ in the art itself.
 * showBadge adds a dot on the icon; a null modifier means none.
 */
@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    selectedIcon: Int,
    modifier: Modifier? = null,
    unselectedIcon: Int,
    showBadge: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
) {
    // The icon is held in a local composable lambda, so the badged branch and the plain branch
    // draw exactly the same icon.
    MaterialNavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            val icon = @Composable {
                // The drawable id is chosen again on every recomposition, so the icon follows
                // selected as soon as it changes.
                Icon(
                    painter = painterResource(if (selected) selectedIcon else unselectedIcon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
            if (showBadge) BadgedBox(badge = { Badge() }) { icon() } else icon()
        },
        modifier = modifier ?: Modifier,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
    )
}

/**
 * Navigation options that take the place of the screen being left: the given route is popped,
 * itself included, with its state saved so that it can be restored. Kinds 4, 5 and 6 (product,
 * contact info and recharge) all build the same options; with no current route nothing is popped.
 */
class RouteOptionsBuilder(
    private val route: String?,
    private val kind: Int,
) : (NavOptionsBuilder) -> Unit {
    /**
     * With a null route the options are left untouched, so the back stack is kept as it is.
     */
    override fun invoke(options: NavOptionsBuilder) {
        route?.let {
            // inclusive also pops the route itself. saveState keeps its state so a later
            // navigation with restoreState can bring it back.
            options.popUpTo(it) {
                inclusive = true
                saveState = true
            }
        }
    }
}
