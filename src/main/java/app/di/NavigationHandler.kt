/*
 * Case 0 takes the clicked TopLevelDestination and calls navigate on appState.appScope, with
 * options that depend on the route class. Any other caseIndex takes a NavOptionsBuilder and fills
 * it in. Case 0 reuses that branch by passing a new NavigationHandler(appState, 1) to navOptions.
 */
package app.di

import nav.NavUtils
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.navigation2.TopLevelDestination
import app.navigation.NavOptionsConfigurer as NavOptionsLambda
import com.melnerio.core.navigation.HomeScreenDestination
import com.melnerio.core.navigation.MRDashboardDestination
import com.melnerio.core.navigation.MoreMenuNavigation

// Case 0 navigates to the selected top-level destination; otherwise configures the nav options
// used for that navigation: pop up to the start destination, single top, state saved and restored.
class NavigationHandler(
    val appState: AppState,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val navItem = p1 as TopLevelDestination

                // These options are built on every click, but only the dashboard route uses them.
                val navOptionsConfigurer = navOptions(NavigationHandler(appState, 1))
                val navController = appState.appScope

                // Routes are matched by KClass. Home and more menu use NavOptionsLambda with their
                // own index, and any other route class navigates nowhere.
                when (navItem.route) {
                    HomeScreenDestination::class -> {
                        navController.navigate(
                            HomeScreenDestination,
                            NavOptionsLambda(navController, 6)
                        )
                    }

                    MRDashboardDestination::class -> {
                        navController.navigate(MRDashboardDestination, navOptionsConfigurer)
                    }

                    MoreMenuNavigation::class -> {
                        navController.navigate(
                            MoreMenuNavigation,
                            NavOptionsLambda(navController, 4)
                        )
                    }
                }
            }

            else -> {
                val navOptionsBuilder = p1 as NavOptionsBuilder
                // If stackStart returns null, nothing is popped, but single top and restore state
                // still apply.
                NavUtils.stackStart(appState.appScope)?.let { start ->
                    navOptionsBuilder.popUpTo(start) {
                        saveState = true
                    }
                }
                navOptionsBuilder.launchSingleTop = true
                navOptionsBuilder.restoreState = true
            }
        }
    }

}
