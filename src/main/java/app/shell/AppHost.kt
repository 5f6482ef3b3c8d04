package app.shell

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.di.AppState
import app.di.NavigationHandler
import app.di.dataStoreLoad
import app.ui.BottomNavigationBar
import com.melnerio.core.navigation.ContactInfoDestination
import com.melnerio.core.navigation.ContactListDestination
import com.melnerio.core.navigation.CountryDestination
import com.melnerio.core.navigation.RechargeNavigation
import com.melnerio.core.navigation.SettingsDestination
import com.melnerio.core.navigation.StartupNavigation
import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys
import com.melnerio.core_ui.theme.SimpleAlertDialog
import com.melnerio.core_ui.theme.defaultTopAppBar
import icons.alertIcon
import kotlinx.coroutines.launch
import navhost.ModuleNavHost

/**
 * The shell around the navigation host: a titled top bar on the screens that have a title, the
 * bottom bar on the top-level screens, and the "Session expired" dialog once the server has
 * refused the session.
 */
@Composable
fun AppHost(
    activity: Activity,
    navController: NavHostController,
    appState: AppState,
    windowSizeClass: WindowSizeClass?,
) {
    val currentDestination = appState.getSessionState()
    // Collected so that the token and session flows are live while the app shows.
    val sessionToken by appState.sessionTokenFlow.collectAsState()
    val validSession by appState.validSessionFlow.collectAsState()
    val sessionExpired by appState.dataStoreRepository.getPreference(PreferencesKeys.sessionExpired, false)
        .collectAsState(false)
    val appType = activity.getSharedPreferences("flavor_specifics_prefs", Activity.MODE_PRIVATE)
        .getString("app_type", "") ?: ""

    Scaffold(
        topBar = { TopBar(appState, currentDestination) },
        bottomBar = { BottomBar(appState, currentDestination) },
    ) { paddingValues ->
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))) {
            ModuleNavHost(
                modifier = Modifier.padding(paddingValues),
                title = appType,
                windowSizeClass = windowSizeClass,
                subtitle = appType,
                navController = navController,
                onExitApp = { activity.finish() },
                onBack = { appState.onBackClicked() },
                signedIn = validSession,
                onLogout = {
                    // With no token there is nothing to log out of, so the user goes straight to
                    // the startup screen.
                    if (sessionToken.isEmpty()) navController.navigate(StartupNavigation(true)) else appState.logout()
                },
                setProductType = appState::setProductType,
            )
            if (sessionExpired) {
                // OK and "Login" both clear the expired session and open the login.
                val login: () -> Unit = {
                    navController.navigate(StartupNavigation(true, null))
                    appState.coroutineScope.launch {
                        appState.clearSession()
                        appState.dataStoreLoad()
                    }
                }
                SimpleAlertDialog(
                    title = "Session expired",
                    body = "Your session has expired, you need to log in again.",
                    icon = alertIcon(),
                    onDismiss = login,
                    onDismissRequest = { appState.coroutineScope.launch { appState.dataStoreLoad() } },
                    negativeAction = "Login",
                    onNegativeAction = login,
                )
            }
        }
    }
}

/**
 * Top bar of the titled screens; leaving the recharge form leaves its whole graph. The contacts
 * list, the country screen and the settings draw their own header, so they get none here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(appState: AppState, currentDestination: NavDestination?) {
    val current = appState.destinations.find { currentDestination?.hasRoute(it.route) == true } ?: return
    if (current.route in setOf(ContactListDestination::class, CountryDestination::class, SettingsDestination::class)) return
    val colors = if (currentDestination?.hasRoute(ContactInfoDestination::class) == true) {
        TopAppBarDefaults.topAppBarColors(MaterialTheme.colorScheme.surfaceVariant, titleContentColor = MaterialTheme.colorScheme.onBackground)
    } else {
        TopAppBarDefaults.topAppBarColors(MaterialTheme.colorScheme.background, titleContentColor = MaterialTheme.colorScheme.onBackground)
    }
    defaultTopAppBar(
        title = current.title,
        canNavigateBack = true,
        onBackClick = {
            if (currentDestination?.hierarchy?.any { it.hasRoute(RechargeNavigation::class) } == true) {
                appState.navController.popBackStack<RechargeNavigation>(inclusive = true)
            } else {
                appState.navController.navigateUp()
            }
        },
        navItemColors = colors,
    )
}

/** Bottom bar of the top-level screens (Home and its sub-screens, Explore, Menu). */
@Composable
private fun BottomBar(appState: AppState, currentDestination: NavDestination?) {
    val current = appState.topLevelDestinations.find { currentDestination?.hasRoute(it.route) == true } ?: return
    BottomNavigationBar(appState.topLevelDestinations, NavigationHandler(appState, 0), current)
}
