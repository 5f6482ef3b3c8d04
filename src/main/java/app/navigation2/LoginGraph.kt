/*
 * Supplies the login destination's content and, when the route carries an Apple token, starts
 * Apple sign-in with it. invoke decodes StartupNavigation from the back stack entry, labels the
 * graph and shows LoginRoute. When a token is present, a successful login first unwinds the
 * stacked login flows through leaveLoginFlows and then runs onBackPress.
 */
package app.navigation2

import app.navigation.NavCallbacks
import app.navigation.NavStringAction
import app.navigation.NavigationAction
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.accountflow.AppleSignIn
import app.createaccount.LoginRoute
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.navigation.StartupNavigation
import kotlinx.coroutines.launch

class LoginGraph(
    private val state: NavGraphBuilder,
    private val title: String,
    private val onLogin: NavStringAction,
    private val onNavigate: NavCallbacks,
    private val onBackPress: NavigationAction,
    private val onNavigateBack: NavCallbacks,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val loginData = backStackEntry.toRoute<StartupNavigation>()
        state.label = "Login"

        LoginRoute(
            appType = title,
            onSignUpSelected = onLogin,
            onAppleLogin = onNavigate,
            onLoginSuccess = if (loginData.appleToken == null) onBackPress else { { leaveLoginFlows(onBackPress) } },
            showReferral = loginData.isFromStart,
            onBuyUrlLoad = onNavigateBack,
        )

        // Obtained after LoginRoute is composed but before the effect starts, and scoped to this
        // back stack entry.
        val loginViewModel = hiltViewModel<LoginViewModel>()
        Log.d("LoginNavigator", "startUpGraph: AppleToken is ${loginData.appleToken}")
        loginData.appleToken?.let { token ->
            LaunchedEffect(token) {
                loginViewModel.apply {
                    writeLog.log("The login button was clicked and the authenticate method was called for Apple",
                        "LoginViewModel")
                    // Keyed on the token, so recompositions do not start another sign-in in
                    // viewModelScope.
                    viewModelScope.launch {
                        // this@apply is the LoginViewModel, so sign-in runs against the same
                        // instance that wrote the log.
                        AppleSignIn(this@apply, token)
                    }
                }
            }
        }
    }
}

/**
 * The Apple link's login stands over the Apple page and the login that opened it: the signed-in
 * user leaves them all, back to the first login flow's login, and leaves that as onBackPress does.
 */
private fun leaveLoginFlows(onBackPress: NavigationAction) {
    val nav = onBackPress.navigator
    // Index of the bottom-most login entry; if none exists it is -1.
    val first = nav.currentBackStack.value.indexOfFirst { it.destination.hasRoute<StartupNavigation>() }
    // Pops until only the entries up to first + 1 remain, or until popBackStack returns false:
    // with [A, Login, X, Y, Login] first is 1, so it pops to [A, Login, X]. With first at -1 it
    // pops down to one entry.
    while (nav.currentBackStack.value.size > first + 2 && nav.popBackStack()) continue
    onBackPress()
}
