/*
 * Builds the whole navigation graph in one NavHost that starts on the splash screen. Plain screens
 * are composable entries, while the home, recharge and startup flows are nested navigation graphs
 * with their own start destinations. Routes are typed destination classes. Entries that accept app
 * links declare a navDeepLink pattern under the flavor's scheme, and each path placeholder must
 * match a destination property name for toRoute to fill it. Screens get their navigation as action
 * objects built from the controller and a kind number, or as lambdas that navigate directly, and
 * the view models obtained through hiltViewModel are scoped to their back-stack entry.
 */
package navhost

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import app.country.listener.CountrySelectionListener
import app.country.ui.CountryScreen
import app.moremenu.MoreMenuScreen
import app.navigation.InvokeAction
import app.navigation.NavCallbacks
import app.navigation.NavStringAction
import app.navigation.NavigationAction
import app.navigation.ComposableScreens
import app.navigation2.CreateAccountGraph
import app.navigation2.CurrencyTopUpGraph
import app.navigation2.LoginGraph
import app.navigation2.WebViewGraph
import app.parcel.InstallationCardScreen
import app.topup.ui.HomeContent
import app.topup.ui.HomeProductsContent
import app.topup.ui.MultipleProdDashboardScreen
import app.navigation.NavOptionsConfigurer
import com.melnerio.core.navigation.HomeProductScreenDestination
import com.melnerio.core.navigation.MRDashboardDestination
import com.melnerio.core.navigation.MRPromotionDestination
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import promotiontab.PromotionTabScreen
import app.topup.ui.RechargeDetailContent
import app.topup.ui.RechargeScreen
import com.melnerio.app_hm.R
import com.melnerio.app_hm.navigation.SplashScreenDestination
import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.core.navigation.ContactInfoDestination
import com.melnerio.core.navigation.ContactListDestination
import com.melnerio.core.navigation.CountryDestination
import com.melnerio.core.navigation.CreateAccountDestination
import com.melnerio.core.navigation.CurrencyDestination
import com.melnerio.core.navigation.DevicesDestination
import com.melnerio.core.navigation.InstallationDestination
import com.melnerio.core.navigation.ProductDestination
import com.melnerio.core.navigation.TopUpDestination
import com.melnerio.library_mobile_sim.viewmodel.InstallationDetailsViewModel
import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import product.ui.InstallationDetailsScreen
import product.ui.ProductScreen
import com.melnerio.core.navigation.HomeMainScreenDestination
import com.melnerio.core.navigation.HomeScreenDestination
import com.melnerio.core.navigation.LoginDestination
import com.melnerio.core.navigation.MoreMenuNavigation
import com.melnerio.core.navigation.RechargeDestination
import com.melnerio.core.navigation.RechargeDetailDestination
import com.melnerio.core.navigation.RechargeNavigation
import com.melnerio.core.navigation.SettingsDestination
import com.melnerio.core.navigation.StartupNavigation
import com.melnerio.core.navigation.WebViewDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import routing.CoroutineDbHelper

/**
 * The navigation host: every route of the app, with the deep links that open them. Written with
 * composable<T> and navigation<T> from the wiring of AppNavGraph, which builds the graph by hand:
 * the same callbacks (NavCallbacks, NavigationAction, ... by kind) reach the same screens.
 * [title] is the app type and [subtitle] the product type the account and recharge flows open
 * with; [signedIn] tells whether a session is open.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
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
    // The deep-link scheme comes from the flavor_name string resource, so each flavor answers only
    // its own links.
    val context = LocalContext.current
    // App links are <flavour>://app/<path>, e.g. mobilerecharge://app/order/42.
    val deeplinkUri = context.getString(R.string.flavor_name) + "://app"
    // Without a window size class, a 400 by 800 dp window is assumed, which WindowSizeClass
    // classifies as compact width and medium height.
    val sizeClass = windowSizeClass ?: WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))
    // A shorter alias; every action and lambda below captures this same controller.
    val nav = navController
    // The start destination decides only the first screen; the other entries are created when they
    // are navigated to.
    NavHost(navController, startDestination = SplashScreenDestination, modifier = modifier) {
        composable<SplashScreenDestination> {
            // Built anew on each recomposition of the splash entry; the screen gets a lambda that
            // invokes it when it finishes.
            val onFinish = NavigationAction(nav, 15)
            InstallationCardScreen { onFinish() }
        }

        // Navigating to HomeScreenDestination opens this nested graph on its main screen.
        navigation<HomeScreenDestination>(startDestination = HomeMainScreenDestination) {
            composable<HomeMainScreenDestination> {
                // A product selection forwards only product.type to its callback, and signedIn is
                // passed as isExiting.
                HomeContent(
                    appContext = sizeClass,
                    onProductSelected = { product -> NavCallbacks(nav, 24)(product.type) },
                    navCallbacks = NavCallbacks(nav, 13),
                    navigationAction = NavigationAction(nav, 12),
                    setProductType = setProductType,
                    isExiting = signedIn,
                    exitApp = onExitApp,
                )
            }
        }

        // A product of the home (its card, NavCallbacks kind 24): mobile recharge and gift cards
        // open their recharge form, travel SIM its destinations, the country search and the plans.
        composable<HomeProductScreenDestination> {
            // The type and country arguments arrive untyped and are cast to String, so a value of
            // another type throws ClassCastException.
            HomeProductsContent(
                appContext = sizeClass,
                isLoggedIn = signedIn,
                navigateRecharge = { type -> NavStringAction(nav, type as String, 1)(null) },
                navigateChildTabs = { type -> nav.navigate(CountryDestination(type as String)) },
                navigateBuyPlan = { country -> nav.navigate(ProductDestination(countryName = country as String)) },
                // The promotions' heading opens the promotions (NavigationAction kind 0).
                navigateToPromotions = NavigationAction(nav, 0),
                navigateLoginForGiftCards = NavigationAction(nav, 9),
                onCreateAccount = NavigationAction(nav, 14),
                onSearch = { nav.navigate(CountryDestination("travel_sim")) },
                onBackClicked = onBack,
            )
        }

        // The Explore tab (NavigationAction kind 11): last recharges and subscriptions by product.
        // Callbacks as AppNavGraph wired them: web pages through NavCallbacks kind 21, eSIM
        // installation 28; the search opens the login (NavigationAction kind 10);
        // a resent recharge opens the recharge form of its product (NavOptionsConfigurer kind 0).
        composable<MRDashboardDestination> {
            // Obtained before the screen so that the purchase lambda can call it; the screen
            // receives this same instance.
            val viewModel: MultipleProdDashboardViewModel = hiltViewModel()
            // The purchase lambda casts its argument to LastRecharge, so the screen must hand it
            // one; the plan and SIM callbacks take the arguments their kinds expect.
            MultipleProdDashboardScreen(
                enabled = false,
                navigationAction = NavigationAction(nav, 10),
                onRechargeClick = NavCallbacks(nav, 21),
                setProductType = setProductType,
                // The screen hands this one callback a product type (recharge again: its form,
                // kind 5) and an eSIM card's ICCID (its top-up, kind 27).
                onRechargeAgainClick = { arg -> NavCallbacks(nav, if (MobileRechargeType.entries.any { it.value == arg }) 5 else 27)(arg) },
                onSubscriptionClick = NavOptionsConfigurer(nav, 0),
                onSubscriptionPurchase = { recharge -> viewModel.onRechargeDetailsClicked(recharge as LastRecharge) },
                viewModel = viewModel,
                // The eSIMs tab's Buy opens the travel SIM plans (kind 23 takes no argument).
                onPlanClick = NavCallbacks(nav, 23),
                onSimClick = NavCallbacks(nav, 28),
                windowSizeClass = sizeClass,
                // An auto top-up opens its recharge details (RechargeDetailDestination).
                onSubscriptionDetails = NavOptionsConfigurer(nav, 1),
            )
        }

        // The promotions (NavigationAction kinds 0 and 8, the /promotions link): a promotion opens
        // the recharge form of its product (NavOptionsConfigurer kind 2).
        composable<MRPromotionDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/promotions" })) {
            // Arguments by position: the size class, no second value, the promotion callback and
            // back.
            PromotionTabScreen(sizeClass, null, NavOptionsConfigurer(nav, 2), onBack)
        }

        // The {orderId} placeholder fills RechargeDetailDestination.orderId, which
        // RechargeDetailViewModel reads through SavedStateHandle.
        composable<RechargeDetailDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/order/{orderId}" })) {
            // The back and operator callbacks share kind 25 but are separate instances.
            RechargeDetailContent(
                navigateBack = NavCallbacks(nav, 25),
                setProductType = setProductType,
                onOperatorChanged = NavCallbacks(nav, 25),
                onCancelAutoTopUp = NavCallbacks(nav, 1),
            )
        }

        // Opening RechargeNavigation, as CursorUtils.openRoute does, lands on RechargeDestination,
        // the start of this graph.
        navigation<RechargeNavigation>(startDestination = RechargeDestination::class) {
            // A buy link needs all three segments to open the form. A buy/travel_sim/<country>
            // link matches the plans route further down, and a single segment matches the country
            // route.
            composable<RechargeDestination>(deepLinks = listOf(navDeepLink {
                uriPattern = "$deeplinkUri/buy/{productType}/{countryName}/{operatorName}"
            })) { entry ->
                val productType = entry.toRoute<RechargeDestination>().productType
                // The product type read from the route drives both the form's action and the
                // country picker that the form opens.
                RechargeScreen(
                    fromDashboard = signedIn,
                    navigateAction = NavStringAction(nav, productType, 0),
                    navigateStringAction = { NavigationAction(nav, 1)() },
                    navigateDataAction = { nav.navigate(CountryDestination(productType)) },
                    onBackClicked = onBack,
                    navigateResultAction = NavCallbacks(nav, 1),
                )
            }
            // Graph factories take an int selector and callbacks, and are then invoked with the
            // composable scope and the entry.
            composable<ContactListDestination> { CurrencyTopUpGraph(2, onBack, NavCallbacks(nav, 2))(this, it) }
            composable<ContactInfoDestination> {
                // Pops back to the recharge form while keeping it on the stack, so the contact
                // info screen and any screen above the form close.
                ComposableScreens({ nav.popBackStack<RechargeDestination>(inclusive = false) }, 2)(null, it)
            }
        }

        // appType may be null, as when the more menu opens CountryDestination() with no argument,
        // and a pick then falls back to title.
        composable<CountryDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/buy/{appType}" })) { entry ->
            val appType = entry.toRoute<CountryDestination>().appType
            // Scoped to this entry, so each opening of the picker gets its own view model.
            val viewModel: CountryViewModel = hiltViewModel()
            // Tied to the entry's composition, so a pending selection is cancelled once the picker
            // leaves the composition.
            val scope = rememberCoroutineScope()
            // Picked from the recharge form, the country goes back to it; opened on its own (a
            // link), the pick opens the product: travel SIM plans or the recharge form.
            val fromRecharge = nav.previousBackStackEntry?.destination?.route?.contains("RechargeDestination") == true
            CountryScreen(
                viewModel = viewModel,
                onSelectedCountry = CountrySelectionListener { country ->
                    // The save resumes off the main thread; the navigation must run on it.
                    scope.launch(Dispatchers.Main) {
                        // A country with no code saves its search string instead, or an empty
                        // string when that is null too.
                        viewModel.selectCountry(country.code ?: country.searchString.orEmpty())
                        when {
                            // Only pops: the country is not handed back through navigation, only
                            // saved above.
                            fromRecharge -> nav.popBackStack()
                            // Compared against the route's appType, not against title.
                            appType == "travel_sim" -> NavigationAction(nav, 2)()
                            else -> NavStringAction(nav, appType ?: title, 1)(null)
                        }
                    }
                },
                enabledSave = null,
                onBackClicked = onBack,
            )
        }

        // Opening StartupNavigation lands on the login screen.
        navigation<StartupNavigation>(startDestination = LoginDestination::class) {
            // Query parameters are optional in navDeepLink patterns, so a login link without
            // appleToken can still match.
            composable<LoginDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/login?appleToken={appleToken}" })) {
                // LoginGraph gets this nested builder first, and is then invoked with the
                // composable scope and the entry.
                LoginGraph(
                    this@navigation, title, NavStringAction(nav, subtitle, 2), NavCallbacks(nav, 3),
                    NavigationAction(nav, 3), NavCallbacks(nav, 6),
                )(this, it)
            }
            composable<CreateAccountDestination> {
                CreateAccountGraph(
                    this@navigation, title, NavigationAction(nav, 3), NavigationAction(nav, 4), onBack,
                    NavCallbacks(nav, 3), NavCallbacks(nav, 6), NavCallbacks(nav, 4),
                )(this, it)
            }
            // Selector 0 of CurrencyTopUpGraph; the contact list entry uses 2 and the top-up entry
            // uses 1 of the same factory.
            composable<CurrencyDestination> { CurrencyTopUpGraph(0, this@navigation, onBack)(this, it) }
        }

        // Takes subtitle where the startup entry passes the nested builder, and uses other action
        // kinds.
        composable<CreateAccountDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/create_account" })) {
            CreateAccountGraph(
                subtitle, title, NavigationAction(nav, 5), NavigationAction(nav, 6), onBack,
                NavCallbacks(nav, 7), NavCallbacks(nav, 8), NavCallbacks(nav, 10),
            )(this, it)
        }

        // callbacks and destination are empty lambdas, so those hooks do nothing on this screen.
        composable<MoreMenuNavigation> {
            // The create-account row hands false to a kind 14 callback, and the top-up row hands
            // subtitle to kind 5.
            MoreMenuScreen(
                loggedIn = signedIn,
                navigator = NavigationAction(nav, 7),
                callbacks = {},
                navigateToCountries = { nav.navigate(CountryDestination()) },
                destination = {},
                navigateToCreateAccount = { NavCallbacks(nav, 14)(false) },
                navigateToTopUp = { NavCallbacks(nav, 5)(subtitle) },
                // Run before the settings open (the Settings row heading its group): the
                // promotions, under the settings (NavigationAction kind 8).
                onSettings = NavigationAction(nav, 8),
                navigateToLogin = NavigationAction(nav, 9),
                invoke = InvokeAction(onLogout, 0),
                directToMenu = NavCallbacks(nav, 11),
            )
        }

        // {menuUrl} is one path segment, so a URL placed in it has to be percent-encoded to match.
        composable<WebViewDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/web_view/{menuUrl}" })) {
            // The seventh argument is an empty lambda; the others are action objects of the kinds
            // listed.
            WebViewGraph(
                InvokeAction(onBack, 1), NavigationAction(nav, 13), NavCallbacks(nav, 15), NavigationAction(nav, 11),
                NavCallbacks(nav, 16), {}, NavCallbacks(nav, 17),
            )(this, it)
        }

        composable<SettingsDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/settings" })) {
            // Selector 0 of ComposableScreens, invoked with no scope, only the entry; the devices
            // entry uses 1 and the contact info entry uses 2.
            ComposableScreens(onBack, 0)(null, it)
        }

        composable<DevicesDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/travel_sim_compatible_devices" })) {
            // Same factory with selector 1 and back as its only callback.
            ComposableScreens(onBack, 1)(null, it)
        }

        // Two segments after buy, so this pattern does not overlap the country link with one or
        // the recharge link with three.
        composable<ProductDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/buy/travel_sim/{countryName}" })) {
            val viewModel: ProductViewModel = hiltViewModel()
            // The plans screen asks for the travel SIM country search through an event.
            LaunchedEffect(viewModel) { viewModel.countrySearchRequests.collect { nav.navigate(CountryDestination("travel_sim")) } }
            // A product without a buyUrl does nothing on selection, and resetState clears the view
            // model's errorFlag directly.
            ProductScreen(
                windowSizeClass = sizeClass,
                onProductSelected = { product -> product.buyUrl?.let { NavCallbacks(nav, 18)(it) } },
                navToFeedbackScreen = NavigationAction(nav, 14),
                showOfflineBanner = false,
                viewModel = viewModel,
                onNavigateToTopUp = onBack,
                resetState = { viewModel.errorFlag.value = false },
            )
        }

        composable<TopUpDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/topup_travel_sim/{productIccid}" })) {
            // Selector 1 of CurrencyTopUpGraph, with back wrapped in InvokeAction kind 2.
            CurrencyTopUpGraph(1, InvokeAction(onBack, 2), NavCallbacks(nav, 22))(this, it)
        }

        composable<InstallationDestination>(deepLinks = listOf(navDeepLink { uriPattern = "$deeplinkUri/install_travel_sim/{simId}" })) {
            val viewModel: InstallationDetailsViewModel = hiltViewModel()
            // Runs on every recomposition of this entry, handing the view model the same simId
            // each time.
            viewModel.onSimIdChanged(it.toRoute<InstallationDestination>().simId)
            InstallationDetailsScreen(onBack = InvokeAction(onBack, 3), model = viewModel)
        }
    }
}

/** Opens the login flow (startup graph). */
fun navigate(navController: NavController, isFromStart: Boolean, appleToken: String?, productType: String?) =
    CoroutineDbHelper.launchRoute(navController, isFromStart, appleToken, productType)
