/*
 * Top of the Compose tree: MRApp picks or creates the AppState and hands everything to AppHost,
 * and BottomNavigationBar draws the bottom bar. Each item's selection is worked out from the
 * current destination. The Home item counts as selected while either Home sub-screen shows, and
 * those sub-screens are filtered out of the bar so they never get an item of their own.
 */
package app.ui

import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.di.AppState
import app.navigation2.TopLevelDestination
import app.shell.AppHost
import com.melnerio.app_hm.MainActivityMR
import com.melnerio.core.navigation.HomeMainScreenDestination
import com.melnerio.core.navigation.HomeProductScreenDestination
import com.melnerio.core.navigation.HomeScreenDestination
import com.melnerio.core_ui.theme.NavigationBarItem

/**
 * The app: one AppState per navigation controller (unless the caller hands one in), then the
 * shell around the navigation host.
 */
@Composable
fun MRApp(
    activity: MainActivityMR,
    navController: NavHostController,
    appState: AppState?,
    windowSizeClass: WindowSizeClass?,
) {
    // The scope belongs to this composition and is given only to an AppState created here.
    val coroutineScope = rememberCoroutineScope()
    // A non-null appState is used as it is; otherwise one is created and kept until navController
    // changes.
    val state = appState ?: remember(navController) { AppState(navController, coroutineScope) }
    AppHost(activity, navController, state, windowSizeClass)
}

/**
 * Bottom bar: one item per top-level destination. The Home sub-screen routes are in the list only
 * so that the Home item stays selected while one of them shows; they get no item of their own.
 */
@Composable
fun BottomNavigationBar(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: TopLevelDestination?,
) {
    NavigationBar {
        BottomBarItems(destinations, onNavigateToDestination, currentDestination)
    }
}

/**
 * The RowScope receiver lets this function be called inside NavigationBar's content lambda, which
 * runs in a RowScope.
 */
@Composable
private fun RowScope.BottomBarItems(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: TopLevelDestination?,
) {
    for (destination in destinations) {
        // This logs once per destination on every recomposition of the bar.
        Log.d("NAVIGATION", "MRBottomBar: Destination route is " + destination.route)
        val route = destination.route
        // Routes are compared as KClass values. When currentDestination is null, no item is
        // selected: the Home check compares null with the sub-screen classes, and the others
        // compare null with a destination.
        val selected = if (route == HomeScreenDestination::class) {
            currentDestination?.route == HomeMainScreenDestination::class ||
                currentDestination?.route == HomeProductScreenDestination::class
        } else {
            currentDestination == destination
        }
        // Sub-screen entries still go through the selection check but produce no item. Example:
        // for [Home, HomeMain, HomeProduct, Other], only Home and Other appear.
        if (route != HomeProductScreenDestination::class && route != HomeMainScreenDestination::class) {
            NavigationBarItem(
                selected = selected,
                onClick = { onNavigateToDestination(destination) },
                selectedIcon = destination.selectedIcon,
                unselectedIcon = destination.unselectedIcon,
                label = { Text(destination.label) },
                alwaysShowLabel = false,
            )
        }
    }
}
