package navhost

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation.NavigationAction
import app.parcel.InstallationCardScreen
import com.melnerio.app_hm.navigation.SplashScreenDestination
import routing.CoroutineDbHelper

/**
 * The navigation host: every route of the app, with the deep links that open them. Written with
 * composable<T> and navigation<T> from the wiring of AppNavGraph, which builds the graph by hand.
 */
@Composable
fun ModuleNavHost(
    modifier: Modifier,
    title: String,
    windowSizeClass: WindowSizeClass?,
    subtitle: String,
    navController: NavHostController,
    onExitApp: () -> Unit,
    onBack: () -> Unit,
    signedIn: Boolean,
    onLogout: () -> Unit,
    setProductType: (String) -> Unit,
) {
    NavHost(navController, startDestination = SplashScreenDestination, modifier = modifier) {
        composable<SplashScreenDestination> { val onFinish = NavigationAction(navController, 15)
            InstallationCardScreen { onFinish() } }
    }
}

/** Opens the login flow (startup graph). */
fun navigate(navController: NavController, isFromStart: Boolean, appleToken: String?, productType: String?) =
    CoroutineDbHelper.launchRoute(navController, isFromStart, appleToken, productType)
