/*
 * Supplies the composable content for one of two navigation destinations, the more-menu screen or
 * the home products screen, chosen by which constructor built the instance. Each constructor
 * stores its callbacks in fields and sets kind. invoke, run when the destination is shown,
 * branches on kind and forwards those fields to the matching screen. Only the chosen constructor's
 * fields are ever assigned; the other lateinit fields stay uninitialized, so only the branch that
 * matches kind may read them. fromStart is the one field both constructors set.
 */
package app.navigation2

import app.navigation.DestinationProvider
import app.navigation.InvokeAction
import app.navigation.NavCallbacks
import app.navigation.NavigationAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.home.HomeProductsContent
import app.moremenu.MoreMenuScreen
import app.runtime.AppContext
import lambdas.NavigateLambda

/**
 * Implements the Compose navigation content function type, so an instance can be passed directly
 * where a destination's content lambda is expected; the AnimatedContentScope receiver arrives as
 * invoke's first parameter.
 */
class HomeGraph : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // 0: more menu, 1: home screen
    private var kind: Int = 0
    private lateinit var navigation: NavigationAction
    private lateinit var onSelect: NavCallbacks
    private lateinit var menuContent: (Any?) -> Unit
    private lateinit var startDestination: DestinationProvider
    private lateinit var endDestination: DestinationProvider
    private lateinit var onCancel: NavCallbacks
    private lateinit var onBackNav: NavigationAction
    private lateinit var onTrailing: NavigationAction
    private lateinit var action: InvokeAction
    private lateinit var onClose: NavCallbacks
    private lateinit var saveableState: AppContext
    /**
     * Set by both constructors and forwarded to whichever screen is shown.
     */
    private var fromStart: Boolean = false
    private lateinit var state: NavGraphBuilder
    private lateinit var onAccountClick: NavCallbacks
    private lateinit var onCreateClick: NavCallbacks
    private lateinit var onTopUpClick: NavCallbacks
    private lateinit var onHomeBack: NavigationAction
    private lateinit var onSettings: NavigationAction
    private lateinit var onMenu: NavigationAction
    private lateinit var onLogout: NavCallbacks
    private lateinit var onRefresh: () -> Unit

    constructor(
        state: NavGraphBuilder,
        saveableState: AppContext,
        fromStart: Boolean,
        onAccountClick: NavCallbacks,
        onCreateClick: NavCallbacks,
        onTopUpClick: NavCallbacks,
        onHomeBack: NavigationAction,
        onSettings: NavigationAction,
        onMenu: NavigationAction,
        onLogout: NavCallbacks,
        onRefresh: () -> Unit,
    ) {
        // Selects the home-screen branch of invoke; the more-menu fields are left unassigned.
        kind = 1
        this.state = state
        this.saveableState = saveableState
        this.fromStart = fromStart
        this.onAccountClick = onAccountClick
        this.onCreateClick = onCreateClick
        this.onTopUpClick = onTopUpClick
        this.onHomeBack = onHomeBack
        this.onSettings = onSettings
        this.onMenu = onMenu
        this.onLogout = onLogout
        this.onRefresh = onRefresh
    }

    constructor(
        fromStart: Boolean,
        navigation: NavigationAction,
        onSelect: NavCallbacks,
        menuContent: (Any?) -> Unit,
        startDestination: DestinationProvider,
        onCancel: NavCallbacks,
        endDestination: DestinationProvider,
        onBackNav: NavigationAction,
        onTrailing: NavigationAction,
        action: InvokeAction,
        onClose: NavCallbacks,
    ) {
        // Selects the more-menu branch; state, saveableState and the home callbacks remain
        // uninitialized, so reading them here would throw UninitializedPropertyAccessException.
        kind = 0
        this.fromStart = fromStart
        this.navigation = navigation
        this.onSelect = onSelect
        this.menuContent = menuContent
        this.onCancel = onCancel
        this.startDestination = startDestination
        this.endDestination = endDestination
        this.onBackNav = onBackNav
        this.onTrailing = onTrailing
        this.action = action
        this.onClose = onClose
    }

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> run {
                // remember keyed on onCancel keeps one wrapper across recompositions and builds a
                // new one only when onCancel changes, so MoreMenuScreen receives a stable lambda.
                val onClick: () -> Unit = remember(onCancel) { NavigateLambda(onCancel, 6) }
                // Same keyed caching for onTrailing; the result is handed on as
                // navigateToSettings.
                val onTrailingClick: () -> Unit = remember(onTrailing) { NavigateLambda(onTrailing, 7) }
                // Arguments are bound by parameter name, so this list alone decides which stored
                // callback reaches which screen action, regardless of the field names.
                MoreMenuScreen(
                    fromHome = fromStart,
                    navigateToHome = navigation,
                    navigateToPostHere = onSelect,
                    menuContent = menuContent,
                    navigateToEditAddress = startDestination,
                    navigateToAddPostAddress = onClick,
                    navigateToNumberActivation = endDestination,
                    navigateToTopUp = onBackNav,
                    navigateToSettings = onTrailingClick,
                    navigateToContactUs = action,
                    navigateToAddVoiceMail = onClose,
                )
            }
            else -> run {
                // Runs on every composition of this branch, setting the graph builder's label
                // before the screen is drawn.
                state.label = "home_screen"
                // Pairing is again by parameter name only: for example, onSettings is handed to
                // popToLogin and onLogout to navigateToHome.
                HomeProductsContent(
                    content = saveableState,
                    fromStart = fromStart,
                    onProductChange = onAccountClick,
                    onAddAccount = onCreateClick,
                    onTopUpHistory = onTopUpClick,
                    onBackPress = onHomeBack,
                    popToLogin = onSettings,
                    navigateToCreate = onMenu,
                    navigateToHome = onLogout,
                    onRefresh = onRefresh,
                )
            }
        }
    }
}
