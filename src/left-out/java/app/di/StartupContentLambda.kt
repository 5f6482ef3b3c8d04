/*
 * Serves three composable slots through one two-argument function, where p1 is the Composer and p2
 * its changed flags. Each slot reads receiver and argument as the types its case expects, so a
 * mismatched pairing throws ClassCastException. Every case skips its whole group when the low two
 * changed bits are 0b10 and the composer is skipping. Callbacks handed to child composables are
 * kept with rememberedValue and rebuilt only on first composition or when a captured instance
 * changes.
 */
package app.di

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import app.context.AppContext
import app.navigation2.TopLevelDestination
import app.ui.BottomNavigationBar
import app.ui.MRApp
import com.google.accompanist.permissions.rememberPermissionState
import com.melnerio.app_hm.MainActivityMR
import com.melnerio.core.navigation.ContactInfoDestination
import com.melnerio.core_ui.theme.defaultTopAppBar
import kotlinx.coroutines.CoroutineScope

// Composable content slots: 0 = top app bar, 1 = bottom navigation bar,
// otherwise the root content that also requests the notification permission.
class StartupContentLambda(
    val receiver: Any?,
    val caseIndex: Int,
    val argument: Any?
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val appState = receiver as AppState
                    composer.startReplaceGroup(-838574086)
                    val destinations = appState.destinations
                    // The bar shows only if the current back stack entry's destination has the
                    // route of some entry in appState.destinations. Before any entry is collected
                    // the initial value is null, the check is false and nothing is drawn.
                    val shouldShow = destinations.any { destination ->
                        val entry = appState.appScope.currentBackStackEntryFlow.collectAsState(null, null, composer, 48, 2)
                        entry.value?.destination?.hasRoute(destination.route) ?: false
                    }
                    composer.endReplaceGroup()

                    if (shouldShow) {
                        composer.startReplaceGroup(1455005243)
                        // The title is the label of the first destination matching the current
                        // one, or an empty string when none matches.
                        val currentDest = destinations.find {
                            appState.currentDestination(composer)?.hasRoute(it.route) ?: false
                        }
                        val title = currentDest?.label ?: ""
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-969820673)
                        val destination = argument as NavDestination?
                        val onBackClick = composer.changedInstance(destination) or composer.changedInstance(appState)
                        var localOnBackClick = composer.rememberedValue()
                        if (onBackClick || localOnBackClick == Composer.Empty) {
                            localOnBackClick = NavigationLambda(destination, 0, appState)
                            composer.updateRememberedValue(localOnBackClick)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(2076312951)
                        val navItemColors =
                            TopAppBarDefaults.topAppBarColors(
                                composer.consume(LocalColorScheme).background,
                                composer.consume(LocalColorScheme).onBackground,
                                composer
                            )
                        val onBackStackEntryState = appState.appScope.currentBackStackEntryFlow.collectAsState(
                            null,
                            null,
                            composer,
                            48,
                            2
                        )

                        // isContact is null when no entry has been collected, and that falls back
                        // to the background colors just as false does.
                        val isContact: Boolean? =
                            onBackStackEntryState.value?.destination?.hasRoute(ContactInfoDestination::class)
                        // The contact info screen uses a different container color
                        val navItemColors1 = if (isContact == true) {
                            TopAppBarDefaults.topAppBarColors(
                                composer.consume(LocalColorScheme).surfaceVariant,
                                composer.consume(LocalColorScheme).onBackground,
                                composer
                            )
                        } else {
                            navItemColors
                        }
                        composer.endReplaceGroup()
                        // Back navigation is always offered here, with the remembered handler cast
                        // to a no-argument function.
                        defaultTopAppBar(title = title, canNavigateBack = true, onBackClick = localOnBackClick as () -> Unit, navigationIcon = null, navItemColors = navItemColors1, composer = composer, changed = 0b110000, changed1 = 0b1000)
                    }
                }
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val appState = receiver as AppState

                    // The bar shows only when the argument destination's route text contains one
                    // of navigationItems. With a null argument the text tested is "null", because
                    // toString on a null route gives that string.
                    val isNavigation = appState.navigationItems.any {
                        (argument as NavDestination?)?.route.toString().contains(it)
                    }
                    if (!isNavigation) {
                        // Returning here emits nothing, so no bottom bar is composed.
                        return
                    }

                    composer.startReplaceGroup(-969793927)
                    val onNavItemClick = composer.changedInstance(appState)
                    var localOnNavItemClick = composer.rememberedValue()
                    // The click handler is NavigationHandler case 0, which navigates to the chosen
                    // top-level destination. It is rebuilt only when appState changes.
                    if (onNavItemClick || localOnNavItemClick == Composer.Empty) {
                        localOnNavItemClick = NavigationHandler(appState, 0)
                        composer.updateRememberedValue(localOnNavItemClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(13334941)
                    val topLevelDestinations = appState.topLevelDestinations
                    // The highlighted item is the first top-level destination whose route matches
                    // the current destination, or null when none does.
                    val currentNavigationItem = topLevelDestinations.find { destination ->
                        appState.currentDestination(composer)?.hasRoute(destination.route) ?: false
                    }
                    composer.endReplaceGroup()
                    BottomNavigationBar(topLevelDestinations, localOnNavItemClick as (TopLevelDestination) -> Unit, currentNavigationItem, composer, 512)
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The POST_NOTIFICATIONS permission state is remembered across recompositions.
                    val launcher =
                        rememberPermissionState(
                            "android.permission.POST_NOTIFICATIONS",
                            composer
                        )
                    composer.startReplaceGroup(-888490135)
                    val launcherCheck = composer.changed(launcher)
                    var localLauncherCheck = composer.rememberedValue()
                    // A new ActivityLauncherCheck is built whenever the permission state object
                    // changes.
                    if (launcherCheck || localLauncherCheck == Composer.Empty) {
                        localLauncherCheck = ActivityLauncherCheck(launcher, null)
                        composer.updateRememberedValue(localLauncherCheck)
                    }
                    composer.endReplaceGroup()
                    // The effect is keyed on the constant true. It starts once when this content
                    // enters composition and is not restarted when a new check block is
                    // remembered.
                    LaunchedEffect(true, localLauncherCheck as suspend CoroutineScope.() -> Unit, composer)
                    val activity = receiver as MainActivityMR
                    // MRApp receives the activity, the activity's nav controller, and the argument
                    // as an AppContext that may be null.
                    MRApp(activity, activity.getNavController(), null, argument as AppContext?, composer, 0)
                }
            }
        }
    }

}
