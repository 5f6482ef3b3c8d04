/*
 * Builds the app's navigation graph by adding composable destinations, nested graphs and their
 * deep links to a NavGraphBuilder. AppNavGraph is itself a (NavGraphBuilder) -> Unit, and an
 * integer mode chosen by the constructor decides what invoke adds. Mode 0 fills the top-level
 * graph: a splash route, a nested home graph, a nested recharge graph, a nested startup graph of
 * login, create-account and currency routes, and a run of single routes. Most of the single routes
 * carry one deep link pattern built from deeplinkUri. For the nested recharge graph, mode 0
 * creates a second AppNavGraph in mode 1, which adds the recharge, contact list and contact info
 * routes. The two modes store different objects in the same Any-typed fields, so each cast in
 * invoke depends on which constructor set kind.
 */
package app.navigation

import com.melnerio.app_hm.navigation.SplashScreenDestination
import com.melnerio.core.navigation.ContactInfoDestination
import com.melnerio.core.navigation.ContactListDestination
import com.melnerio.core.navigation.CountryDestination
import com.melnerio.core.navigation.CreateAccountDestination
import com.melnerio.core.navigation.CurrencyDestination
import com.melnerio.core.navigation.DevicesDestination
import com.melnerio.core.navigation.HomeMainScreenDestination
import com.melnerio.core.navigation.HomeScreenDestination
import com.melnerio.core.navigation.InstallationDestination
import com.melnerio.core.navigation.LoginDestination
import com.melnerio.core.navigation.MRDashboardDestination
import com.melnerio.core.navigation.MRPromotionDestination
import com.melnerio.core.navigation.MoreMenuNavigation
import com.melnerio.core.navigation.ProductDestination
import com.melnerio.core.navigation.RechargeDestination
import com.melnerio.core.navigation.RechargeDetailDestination
import com.melnerio.core.navigation.RechargeNavigation
import com.melnerio.core.navigation.SettingsDestination
import com.melnerio.core.navigation.StartupNavigation
import com.melnerio.core.navigation.TopUpDestination
import com.melnerio.core.navigation.WebViewDestination
import compose.ComposableLambda
import deeplink.DeepLinkBuilder
import app.functional.MenuItemAction
import app.navigation2.CreateAccountGraph
import app.navigation2.CurrencyTopUpGraph
import app.navigation2.LoginGraph
import graphs.MoreMenuGraph
import app.navigation2.WebViewGraph
import app.navigation2.HomeGraph
import home.RechargeDetailsContent
import navcompose.ComposeNavigator
import navcompose.ComposeNavigatorDestinationBuilder
import navgraph.NavDeepLink
import navgraph.NavGraphBuilder
import navgraph.NavHostController
import app.session.CredentialCallbackHelper
import app.session.DeepLinkRequest
import state.AppContext
import app.cysatro.ui.NavigationLambdas
import app.cysatro.ui.RechargeRouteContent

/**
 * Being a function type lets an instance be passed straight to anything that expects a
 * graph-building lambda. The private no-arg constructor leaves every lateinit field unset, so an
 * instance is only usable through one of the two public constructors, which fill every field.
 */
class AppNavGraph private constructor() : (NavGraphBuilder) -> Unit {
    // 0 builds the whole NavHost graph, anything else the nested recharge graph
    private var kind: Int = 0

    /**
     * Holds an AppContext in mode 0 and a RechargeRouteFactory in mode 1. It is typed Any so both
     * fit, which means the casts in invoke only succeed in the mode that matches.
     */
    private lateinit var context: Any
    /**
     * Passed unchanged to several screen contents in both modes: HomeGraph,
     * RechargeDetailsContent, MoreMenuGraph and RechargeRouteContent.
     */
    private var enabled: Boolean = false
    /**
     * In mode 0 this is the product-type callback handed to HomeGraph, ScreenLambda,
     * RechargeDetailsContent and MoreMenuGraph. In mode 1 it holds an IndexedLambda, which is cast
     * back to IndexedLambda before use.
     */
    private lateinit var onSetProductType: Function1<*, *>
    /**
     * The one callback with the same meaning in both modes. Mode 0 passes it to most routes and
     * also hands it twice to the mode-1 instance, once as onBackClicked and once as onExitApp.
     */
    private lateinit var onBackClicked: () -> Unit
    private lateinit var onExitApp: () -> Unit
    /**
     * Prefix of every deep link pattern. Each route appends its own path, so with a prefix B the
     * order route matches B/order/{orderId}.
     */
    private lateinit var deeplinkUri: String
    /**
     * Mode 0 stores a plain callback here, which ClickLambda wraps for the more menu. Mode 1
     * stores an IndexedRef here and casts it back before giving it to RechargeRouteContent.
     */
    private lateinit var onFinish: () -> Unit
    /**
     * A String in mode 0, read as the app type for the login and create-account screens. An
     * IndexedLambda in mode 1.
     */
    private lateinit var appType: Any
    /**
     * A String in mode 0, used by the three RechargeRouteFactory instances and by the top-level
     * create-account screen. An EmptyLambda in mode 1, used only by the contact list route.
     */
    private lateinit var param: Any
    /**
     * The NavHostController in mode 0, which every IndexedLambda, IndexedRef and ControllerAction
     * there is built from. An IndexedLambda in mode 1, used by the contact list route.
     */
    private lateinit var navState: Any

    /**
     * Top-level constructor, used by whoever hosts the NavHost. The parameter types pin down the
     * types that mode 0 later casts these fields to.
     */
    constructor(
        context: AppContext,
        enabled: Boolean,
        onSetProductType: Function1<*, *>,
        onBackClicked: () -> Unit,
        onExitApp: () -> Unit,
        deeplinkUri: String,
        appType: String,
        param: String,
        navState: NavHostController,
        onFinish: () -> Unit
    ) : this() {
        // kind 0 selects the full-graph branch of invoke.
        kind = 0
        this.context = context
        this.enabled = enabled
        this.onSetProductType = onSetProductType
        this.onBackClicked = onBackClicked
        this.onExitApp = onExitApp
        this.deeplinkUri = deeplinkUri
        this.appType = appType
        this.param = param
        this.navState = navState
        this.onFinish = onFinish
    }

    /**
     * Constructor for the nested recharge graph, called only from mode 0 of invoke. Its parameters
     * are placed into fields whose names describe mode 0, so the mapping below decides which
     * object each cast in the else branch finds.
     */
    constructor(
        deeplinkUri: String,
        enabled: Boolean,
        navigator: RechargeRouteFactory,
        indexedLambda: IndexedLambda,
        indexedRef: IndexedRef,
        onBackClicked: () -> Unit,
        indexedLambda2: IndexedLambda,
        emptyLambda: EmptyLambda,
        indexedLambda3: IndexedLambda,
        onExitApp: () -> Unit
    ) : this() {
        // Any value other than 0 selects the else branch, so the exact value 1 only needs to
        // differ from 0.
        kind = 1
        this.deeplinkUri = deeplinkUri
        this.enabled = enabled
        // The RechargeRouteFactory goes into context, and the else branch casts it back as
        // RechargeRouteFactory.
        context = navigator
        this.onSetProductType = indexedLambda
        // The IndexedRef is stored in onFinish, typed () -> Unit, so IndexedRef has to be
        // assignable to that type for this line to compile.
        this.onFinish = indexedRef
        this.onBackClicked = onBackClicked
        // appType, param and navState receive the second IndexedLambda, the EmptyLambda and the
        // third IndexedLambda in that order, matching the casts in the else branch and the contact
        // list route.
        this.appType = indexedLambda2
        this.param = emptyLambda
        this.navState = indexedLambda3
        // Mode 0 passes onBackClicked for this parameter, so the contact info route ends up with
        // the back callback.
        this.onExitApp = onExitApp
    }

    /**
     * Adds the routes to navGraph.destinations in the order written. Every route except the more
     * menu sets all four transitions to null. Each deep-linked route first checks that its pattern
     * reads back non-null and throws IllegalStateException if it does not.
     */
    override fun invoke(navGraph: NavGraphBuilder) {
        when (kind) {
            0 -> {
                // Mode 0 always stores a NavHostController here, so this cast holds. Every
                // controller-bound lambda below is built from this one object.
                val contextHolder = navState as NavHostController
                // The splash screen is the first destination added. It gets a BackLambda around
                // the controller and, like every route, true as the last ComposableLambda
                // argument.
                val splashRoute = ComposableLambda(-1756995725, BackLambda(contextHolder, 0), true)

                // One provider serves all top-level routes, and the startup nested graph reuses
                // the same provider.
                val provider = navGraph.provider
                // The ComposeNavigator fetched here is used for the splash route, and each later
                // route fetches it again from the same provider.
                val navGraphBuilder = provider.getNavigator(ComposeNavigator::class)
                // The splash route is keyed by SplashScreenDestination and has no deep link.
                val routeBuilder = ComposeNavigatorDestinationBuilder(navGraphBuilder, SplashScreenDestination::class, splashRoute)
                // Clearing all four transitions leaves this route with no transitions of its own.
                // The same four lines follow every route except MoreMenuNavigation.
                routeBuilder.enterTransition = null
                routeBuilder.exitTransition = null
                routeBuilder.popEnterTransition = null
                routeBuilder.popExitTransition = null
                val b = routeBuilder.build()

                // This is the top-level list. Nested graphs add their routes elsewhere and appear
                // here as one entry each.
                val destinations = navGraph.destinations
                destinations.add(b)


                // These eight controller-bound lambdas and refs are used only by HomeGraph in the
                // call below. The second argument is passed through as given.
                val lambdaEnabled = IndexedLambda(contextHolder, 9)
                val refNavigation = IndexedRef(contextHolder, 0)
                val countryList = IndexedLambda(contextHolder, 5)
                val travelingSimCompatible = IndexedLambda(contextHolder, 13)
                val nonTravelingCompatible = IndexedRef(contextHolder, 12)
                val refNavigationTwo = IndexedRef(contextHolder, 14)
                val lambdaEnabled2 = IndexedLambda(contextHolder, 23)
                val countryList0 = IndexedLambda(contextHolder, 24)
                // nested graph: HomeMainScreenDestination is the start of HomeScreenDestination
                CredentialCallbackHelper.addDestination(
                    navGraph,
                    HomeMainScreenDestination::class,
                    HomeScreenDestination::class,
                    NavigationLambdas(7),
                    NavigationLambdas(8),
                    NavigationLambdas(9),
                    NavigationLambdas(10),
                    HomeGraph(context as AppContext,
                        countryList0, travelingSimCompatible, nonTravelingCompatible,
                        onSetProductType, enabled,
                        onExitApp, lambdaEnabled, countryList, refNavigation, refNavigationTwo, lambdaEnabled2,
                        onBackClicked
                    )
                )

                // Despite the name, MRDashboard and indexedLambda feed the ScreenLambda of
                // RechargeDetailDestination, not the MR dashboard route.
                val MRDashboard = IndexedLambda(contextHolder, 25)
                val indexedLambda = IndexedLambda(contextHolder, 26)

                // Sets the pattern on the request, reads it back, and copies it into the request's
                // DeepLinkBuilder. With a prefix B the pattern is B/order/{orderId}, where orderId
                // is one path argument.
                val orderRequest = DeepLinkRequest(27)
                orderRequest.uriPattern = deeplinkUri + "/order/{orderId}"
                val orderUri = orderRequest.uriPattern as String?
                if (orderUri == null) {
                    // Reached only if the pattern reads back null. Route building then stops with
                    // this message, and no later route is added.
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                // The builder is cast to DeepLinkBuilder and given the same pattern, and the
                // NavDeepLink is made from the builder's copy.
                val orderLinkBuilder = orderRequest.builder as DeepLinkBuilder
                orderLinkBuilder.uriPattern = orderUri
                // A one-element list, so the loop below adds exactly one deep link to the route.
                val buildPath = listOf(NavDeepLink(orderLinkBuilder.uriPattern))

                // Creates the RechargeDetailDestination route, whose content is a ScreenLambda
                // built from the two lambdas above, the product-type callback and the index 3.
                val routeBuilderA_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    RechargeDetailDestination::class,
                    ComposableLambda(-1088051977, ScreenLambda(MRDashboard, onSetProductType, indexedLambda, 3), true)
                )
                // The same loop-over-list pattern is used by every deep-linked route. An empty
                // list would simply leave the route without a deep link.
                for (deepLink in buildPath) {
                    routeBuilderA_2.deepLink(deepLink)
                }
                routeBuilderA_2.enterTransition = null
                routeBuilderA_2.exitTransition = null
                routeBuilderA_2.popEnterTransition = null
                routeBuilderA_2.popExitTransition = null
                // Registered second, after the splash route and the home graph.
                destinations.add(routeBuilderA_2.build())


                // Seven inputs built from the controller, all of them used only by
                // RechargeDetailsContent for the MR dashboard.
                val refNavigation10 = IndexedRef(contextHolder, 10)
                val directionsResolve = IndexedLambda(contextHolder, 21)
                val restoreState = IndexedLambda(contextHolder, 27)
                val appCarrierName = IndexedLambda(contextHolder, 28)
                val enterCardRechargeMessage = IndexedLambda(contextHolder, 29)
                val operatorNameParameter = ControllerAction(contextHolder, 0)
                val mobileRechargeTitle = ControllerAction(contextHolder, 1)

                // Receives enabled, the product-type callback and the AppContext from the
                // constructor, plus the seven controller-bound values above.
                val rechargeDetailsContent = RechargeDetailsContent(
                    enabled,
                    refNavigation10,
                    directionsResolve,
                    onSetProductType,
                    enterCardRechargeMessage,
                    operatorNameParameter,
                    mobileRechargeTitle,
                    restoreState,
                    appCarrierName,
                    context as AppContext,
                )

                // The MR dashboard route has no deep link, so it can only be reached by navigating
                // from inside the app.
                val routeBuilderA6_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    MRDashboardDestination::class,
                    ComposableLambda(-2096543349, rechargeDetailsContent, true
                    )
                )
                routeBuilderA6_2.enterTransition = null
                routeBuilderA6_2.exitTransition = null
                routeBuilderA6_2.popEnterTransition = null
                routeBuilderA6_2.popExitTransition = null



                destinations.add(routeBuilderA6_2.build())



                // Creates the factory for the nested recharge graph. The param as String cast
                // requires the mode-0 constructor, which this branch guarantees. The last argument
                // picks among the three factories built in this method: 0 here, 1 for country, 2
                // for login.
                val rechargeRouteFactory = RechargeRouteFactory(contextHolder, param as String, 0)


                // Together with indexedRef16, indexedLambda9 and indexedLambda14, these become the
                // fields of the mode-1 instance passed below.
                val indexedLambda8 = IndexedLambda(contextHolder, 0)
                val indexedLambda11 = IndexedLambda(contextHolder, 1)
                val indexedRef16 = IndexedRef(contextHolder, 1)
                // This EmptyLambda becomes the param field of the nested instance and reaches the
                // contact list route.
                val indexedLambda9 = EmptyLambda(
                    0
                )


                val indexedLambda14 = IndexedLambda(contextHolder, 2)
                // nested recharge graph, built by the second constructor of this class
                CredentialCallbackHelper.addDestination(
                    navGraph,
                    RechargeDestination::class,
                    RechargeNavigation::class,
                    null,
                    null,
                    null,
                    null,
                    AppNavGraph(
                        deeplinkUri,
                        enabled,
                        rechargeRouteFactory,
                        indexedLambda8,
                        indexedRef16,
                        onBackClicked,
                        indexedLambda11,
                        indexedLambda9,
                        indexedLambda14,
                        onBackClicked
                    )
                )

                // indexedLambda12 is an IndexedRef, and together with factory mode 1 it builds the
                // country route's ScreenLambda.
                val indexedLambda12 = IndexedRef(contextHolder, 2)
                val rechargeRouteFactory0 = RechargeRouteFactory(contextHolder, param as String, 1)

                // This request is built with a class and a pattern, so it needs no separate
                // uriPattern assignment. After /buy the three buy patterns differ in segment
                // count: one here ({appType}), two for travel SIM ({countryName}) and three in the
                // recharge graph ({productType}/{countryName}/{operatorName}).
                val countryRequest = DeepLinkRequest(RechargeDestination::class, deeplinkUri + "/buy/{appType}")
                val countryUri = countryRequest.uriPattern as String?
                if (countryUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val countryLinkBuilder = countryRequest.builder as DeepLinkBuilder
                countryLinkBuilder.uriPattern = countryUri
                val buildPath2 = listOf(NavDeepLink(countryLinkBuilder.uriPattern))

                // The country route's ScreenLambda uses index 1, where the order route uses 3 and
                // the promotions route uses 0.
                val routeBuilderA1_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    CountryDestination::class,
                    ComposableLambda(-1906756234, ScreenLambda(indexedLambda12, rechargeRouteFactory0, onBackClicked, 1), true)
                )
                for (deepLink in buildPath2) {
                    routeBuilderA1_2.deepLink(deepLink)
                }
                routeBuilderA1_2.enterTransition = null
                routeBuilderA1_2.exitTransition = null
                routeBuilderA1_2.popEnterTransition = null
                routeBuilderA1_2.popExitTransition = null
                // Country is added at top level, beside the recharge nested graph that its
                // deep-link request names.
                destinations.add(routeBuilderA1_2.build())


                // Factory mode 2 is used only by the login screen of the startup graph.
                val rechargeRouteFactory1 = RechargeRouteFactory(contextHolder, param as String, 2)

                // indexedRef, indexedLambda12B and indexedLambda7 are shared by the nested login
                // and create-account screens. indexedRef5 and indexedLambda10 go only to
                // create-account.
                val indexedRef = IndexedRef(contextHolder, 3)
                val indexedRef5 = IndexedRef(contextHolder, 4)
                val indexedLambda12B = IndexedLambda(contextHolder, 3)
                val indexedLambda10 = IndexedLambda(contextHolder, 4)
                val indexedLambda7 = IndexedLambda(contextHolder, 6)
                // The cast relies on the mode-0 constructor having stored a String. The value is
                // reused by both nested login-flow screens.
                val appTypeName = appType as String
                // nested startup graph with LoginDestination as its start
                val navGraphProvider =
                    NavGraphBuilder(
                        provider,
                        LoginDestination::class,
                        StartupNavigation::class,
                        emptyMap()
                    )

                // The login deep link is attached to the login route inside the startup graph, not
                // to a top-level route.
                val loginRequest = DeepLinkRequest(27)
                loginRequest.uriPattern = deeplinkUri + "/login"
                val loginUri = loginRequest.uriPattern as String?
                if (loginUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val loginLinkBuilder = loginRequest.builder as DeepLinkBuilder
                loginLinkBuilder.uriPattern = loginUri
                val loginDeepLinks = listOf(NavDeepLink(loginLinkBuilder.uriPattern))

                // The nested builder exposes the same provider it was created with, so these
                // routes use the same ComposeNavigator as the top-level ones.
                val loginProvider = navGraphProvider.provider
                // LoginGraph gets the nested builder itself, along with the app type, factory mode
                // 2 and three controller-bound values.
                val routeBuilderA2_2 = ComposeNavigatorDestinationBuilder(
                    loginProvider.getNavigator(ComposeNavigator::class),
                    LoginDestination::class,
                    ComposableLambda(-1696681108, LoginGraph(
                        navGraphProvider,
                        appTypeName,
                        rechargeRouteFactory1,
                        indexedLambda12B,
                        indexedRef,
                        indexedLambda7
                    ), true)
                )
                for (deepLink in loginDeepLinks) {
                    routeBuilderA2_2.deepLink(deepLink)
                }
                routeBuilderA2_2.enterTransition = null
                routeBuilderA2_2.exitTransition = null
                routeBuilderA2_2.popEnterTransition = null
                routeBuilderA2_2.popExitTransition = null
                // Routes added here belong to the startup graph only, and reach the top-level list
                // when the graph is built below.
                val startupDestinations = navGraphProvider.destinations
                startupDestinations.add(routeBuilderA2_2.build())

                // A second CreateAccountDestination route exists inside the startup graph. This
                // one has no deep link, and its CreateAccountGraph takes the nested builder where
                // the top-level one takes the param string.
                val loginRoute = ComposeNavigatorDestinationBuilder(
                    loginProvider.getNavigator(ComposeNavigator::class),
                    CreateAccountDestination::class,
                    ComposableLambda(1034197077, CreateAccountGraph(
                        navGraphProvider,
                        appTypeName,
                        indexedRef,
                        indexedRef5,
                        onBackClicked,
                        indexedLambda12B,
                        indexedLambda7,
                        indexedLambda10
                    ), true)
                )

                // Like the other nested routes, this one has all its transitions cleared.
                loginRoute.enterTransition = null
                loginRoute.exitTransition = null
                loginRoute.popEnterTransition = null
                loginRoute.popExitTransition = null
                startupDestinations.add(loginRoute.build())


                // CurrencyTopUpGraph is built with a leading mode too: 0 with the nested builder
                // here, 1 for top-up and 2 for the contact list, each with different arguments.
                val routeBuilderA3_2 = ComposeNavigatorDestinationBuilder(
                    loginProvider.getNavigator(ComposeNavigator::class),
                    CurrencyDestination::class,
                    ComposableLambda(863357620, CurrencyTopUpGraph(
                        0,
                        navGraphProvider,
                        onBackClicked
                    ), true)
                )

                routeBuilderA3_2.enterTransition = null
                routeBuilderA3_2.exitTransition = null
                routeBuilderA3_2.popEnterTransition = null
                routeBuilderA3_2.popExitTransition = null
                // After this add the startup graph holds three routes, starting with
                // LoginDestination.
                startupDestinations.add(routeBuilderA3_2.build())


                // The nested graph is built only after its three routes are in its list, then
                // added here as a single top-level entry.
                destinations.add(navGraphProvider.build())

                // These five controller-bound values, the param string and the app type feed the
                // top-level create-account screen.
                val refNavigation6 = IndexedRef(contextHolder, 5)
                val refNavigation1 = IndexedRef(contextHolder, 6)
                val lambdaEnabled0 = IndexedLambda(contextHolder, 7)

                val lambdaEnabled6 = IndexedLambda(contextHolder, 8)
                val lambdaEnabled8 = IndexedLambda(contextHolder, 10)

                // With a prefix B this route matches B/create_account, a fixed path with no
                // arguments.
                val createAccountRequest = DeepLinkRequest(27)
                createAccountRequest.uriPattern = deeplinkUri + "/create_account"
                val createAccountUri = createAccountRequest.uriPattern as String?
                if (createAccountUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val createAccountLinkBuilder = createAccountRequest.builder as DeepLinkBuilder
                createAccountLinkBuilder.uriPattern = createAccountUri
                val buildPathA2 = listOf(NavDeepLink(createAccountLinkBuilder.uriPattern))

                // This top-level CreateAccountDestination carries the deep link, while its twin in
                // the startup graph does not.
                val routeBuilderA4_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    CreateAccountDestination::class,
                    ComposableLambda(1411793530, CreateAccountGraph(
                        param as String, appTypeName, refNavigation6
                        , refNavigation1, onBackClicked,
                        lambdaEnabled0, lambdaEnabled6, lambdaEnabled8
                    ), true)
                )

                for (deepLink in buildPathA2) {
                    routeBuilderA4_2.deepLink(deepLink)
                }
                routeBuilderA4_2.enterTransition = null
                routeBuilderA4_2.exitTransition = null
                routeBuilderA4_2.popEnterTransition = null
                routeBuilderA4_2.popExitTransition = null

                // Added after the startup graph, so the top-level list now holds both a nested
                // create-account route and this one.
                destinations.add(routeBuilderA4_2.build())
                // indexedRef0 is an IndexedLambda and is the last argument of MoreMenuGraph.
                val indexedRef0 = IndexedLambda(contextHolder, 11)
                // Wraps the onFinish callback for the more menu. ClickLambda is built with indexes
                // 0 to 3 in this method, with onFinish here and onBackClicked elsewhere.
                val finishAction = ClickLambda(onFinish, 0)
                val moreMenuRef7 = IndexedRef(contextHolder, 7)
                val moreMenuLambda12 = IndexedLambda(contextHolder, 12)
                val moreMenuEmpty = EmptyLambda(0)
                val moreMenuLambda14 = IndexedLambda(contextHolder, 14)
                val moreMenuEmpty2 = EmptyLambda(0)
                val moreMenuRef8 = IndexedRef(contextHolder, 8)
                val moreMenuRef9 = IndexedRef(contextHolder, 9)
                // These four MenuItemAction values become the more menu's enter, exit, pop-enter
                // and pop-exit transitions, with 7 to 10 in that order.
                val enterAction = MenuItemAction(7)
                val exitAction = MenuItemAction(8)
                val popEnterAction = MenuItemAction(9)
                val popExitAction = MenuItemAction(10)

                // The more menu has no deep link. Its content takes enabled, the product-type
                // callback, two separate EmptyLambda(0) instances, four controller-bound values
                // and the finish action.
                val routeBuilderA5 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    MoreMenuNavigation::class,
                    ComposableLambda(1685684182, MoreMenuGraph(enabled,
                        moreMenuRef7,
                        moreMenuLambda12, onSetProductType,
                        moreMenuEmpty,
                        moreMenuLambda14, moreMenuEmpty2,
                        moreMenuRef8, moreMenuRef9, finishAction, indexedRef0
                    ), true
                    )
                )
                // the more menu is the only route with its own transitions
                routeBuilderA5.enterTransition = enterAction
                routeBuilderA5.exitTransition = exitAction
                routeBuilderA5.popEnterTransition = popEnterAction
                routeBuilderA5.popExitTransition = popExitAction

                // The more menu is the only top-level route added with transitions of its own.
                destinations.add(routeBuilderA5.build())


                // The WebViewGraph receives this back action first, then six controller-bound or
                // empty values.
                val backAction = ClickLambda(onBackClicked, 1)
                val webViewLambda15 = IndexedLambda(contextHolder, 15)
                val webViewLambda16 = IndexedLambda(contextHolder, 16)
                val webViewEmpty = EmptyLambda(0)
                val webViewRef11 = IndexedRef(contextHolder, 11)
                val webViewLambda17 = IndexedLambda(contextHolder, 17)
                val webViewRef13 = IndexedRef(contextHolder, 13)

                // {menuUrl} fills a single argument, so with a prefix B the pattern is
                // B/web_view/{menuUrl}.
                val webViewRequest = DeepLinkRequest(27)
                webViewRequest.uriPattern = deeplinkUri + "/web_view/{menuUrl}"
                val webViewUri = webViewRequest.uriPattern as String?
                if (webViewUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val webViewLinkBuilder = webViewRequest.builder as DeepLinkBuilder
                webViewLinkBuilder.uriPattern = webViewUri
                val buildPathB = listOf(NavDeepLink(webViewLinkBuilder.uriPattern))

                val routeBuilderA7_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    WebViewDestination::class,
                    ComposableLambda(-963274338, WebViewGraph(backAction,
                        webViewRef13,
                        webViewLambda15,
                        webViewRef11, webViewLambda16,
                        webViewEmpty, webViewLambda17), true)
                )

                for (deepLink in buildPathB) {
                    routeBuilderA7_2.deepLink(deepLink)
                }
                routeBuilderA7_2.enterTransition = null
                routeBuilderA7_2.exitTransition = null
                routeBuilderA7_2.popEnterTransition = null
                routeBuilderA7_2.popExitTransition = null


                destinations.add(routeBuilderA7_2.build())

                // With a prefix B the settings route matches B/settings, a fixed path.
                val settingsRequest = DeepLinkRequest(27)
                settingsRequest.uriPattern = deeplinkUri + "/settings"
                val settingsUri = settingsRequest.uriPattern as String?
                if (settingsUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val settingsLinkBuilder = settingsRequest.builder as DeepLinkBuilder
                settingsLinkBuilder.uriPattern = settingsUri
                val buildPathC = listOf(NavDeepLink(settingsLinkBuilder.uriPattern))

                // The settings content is a MenuLambda around the back callback with index 0. The
                // devices route uses index 1 and contact info uses index 2.
                val routeBuilderA8_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    SettingsDestination::class,
                    ComposableLambda(-1976480932, MenuLambda(onBackClicked, 0), true)
                )

                for (deepLink in buildPathC) {
                    routeBuilderA8_2.deepLink(deepLink)
                }
                routeBuilderA8_2.enterTransition = null
                routeBuilderA8_2.exitTransition = null
                routeBuilderA8_2.popEnterTransition = null
                routeBuilderA8_2.popExitTransition = null


                destinations.add(routeBuilderA8_2.build())

                // With a prefix B the promotions route matches B/promotions, a fixed path.
                val promotionsRequest = DeepLinkRequest(27)
                promotionsRequest.uriPattern = deeplinkUri + "/promotions"
                val promotionsUri = promotionsRequest.uriPattern as String?
                if (promotionsUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val promotionsLinkBuilder = promotionsRequest.builder as DeepLinkBuilder
                promotionsLinkBuilder.uriPattern = promotionsUri
                val buildPathD = listOf(NavDeepLink(promotionsLinkBuilder.uriPattern))

                // The only ScreenLambda here that takes the AppContext and the controller
                // directly, rather than prebuilt lambdas.
                val routeBuilderA14_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    MRPromotionDestination::class,
                    ComposableLambda(-2112508229, ScreenLambda(context as AppContext, contextHolder, onBackClicked, 0), true)
                )

                for (deepLink in buildPathD) {
                    routeBuilderA14_2.deepLink(deepLink)
                }
                routeBuilderA14_2.enterTransition = null
                routeBuilderA14_2.exitTransition = null
                routeBuilderA14_2.popEnterTransition = null
                routeBuilderA14_2.popExitTransition = null


                destinations.add(routeBuilderA14_2.build())

                // With a prefix B the devices route matches B/travel_sim_compatible_devices, a
                // fixed path.
                val devicesRequest = DeepLinkRequest(27)
                devicesRequest.uriPattern = deeplinkUri + "/travel_sim_compatible_devices"
                val devicesUri = devicesRequest.uriPattern as String?
                if (devicesUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val devicesLinkBuilder = devicesRequest.builder as DeepLinkBuilder
                devicesLinkBuilder.uriPattern = devicesUri
                val buildPathE = listOf(NavDeepLink(devicesLinkBuilder.uriPattern))

                // Like settings, the devices content is a MenuLambda that takes only the back
                // callback.
                val routeBuilderA16_2 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    DevicesDestination::class,
                    ComposableLambda(1273733822, MenuLambda(onBackClicked, 1), true)
                )

                for (deepLink in buildPathE) {
                    routeBuilderA16_2.deepLink(deepLink)
                }
                routeBuilderA16_2.enterTransition = null
                routeBuilderA16_2.exitTransition = null
                routeBuilderA16_2.popEnterTransition = null
                routeBuilderA16_2.popExitTransition = null


                destinations.add(routeBuilderA16_2.build())

                // Despite their names, these three are IndexedLambda instances. They are used only
                // by the travel SIM product route.
                val refNavigation2 = IndexedLambda(contextHolder, 18)
                val refNavigation3 = IndexedLambda(contextHolder, 19)
                val refNavigation4 = IndexedLambda(contextHolder, 20)

                // the travel SIM deep link is typed with RechargeDestination
                val travelSimRequest = DeepLinkRequest(RechargeDestination::class, deeplinkUri + "/buy/travel_sim/{countryName}")
                // The pattern was set in the constructor call, so this read-back is the only
                // source for the builder copy below.
                val travelSimUri = travelSimRequest.uriPattern as String?
                if (travelSimUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val travelSimLinkBuilder = travelSimRequest.builder as DeepLinkBuilder
                travelSimLinkBuilder.uriPattern = travelSimUri
                val buildPathP = listOf(NavDeepLink(travelSimLinkBuilder.uriPattern))

                // ProductDestination is the route that owns the travel SIM deep link, even though
                // the request was typed with RechargeDestination.
                val routeTravelSim = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    ProductDestination::class,
                    ComposableLambda(-293900030, RechargeRouteContent(context as AppContext, refNavigation2, refNavigation3, enabled, refNavigation4, onBackClicked), true)
                )

                for (deepLink in buildPathP) {
                    routeTravelSim.deepLink(deepLink)
                }
                routeTravelSim.enterTransition = null
                routeTravelSim.exitTransition = null
                routeTravelSim.popEnterTransition = null
                routeTravelSim.popExitTransition = null


                destinations.add(routeTravelSim.build())

                // A third ClickLambda around the back callback, used only by the top-up route.
                val topUpBack = ClickLambda(onBackClicked, 2)
                val topUpLambda = IndexedLambda(contextHolder, 22)

                // {productIccid} is a single path argument, so with a prefix B the pattern is
                // B/topup_travel_sim/{productIccid}.
                val topUpRequest = DeepLinkRequest(27)
                topUpRequest.uriPattern = deeplinkUri + "/topup_travel_sim/{productIccid}"
                val topUpUri = topUpRequest.uriPattern as String?
                if (topUpUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val topUpLinkBuilder = topUpRequest.builder as DeepLinkBuilder
                topUpLinkBuilder.uriPattern = topUpUri
                val buildPathExtra = listOf(NavDeepLink(topUpLinkBuilder.uriPattern))

                // CurrencyTopUpGraph in mode 1 takes only the back action and one controller-bound
                // lambda.
                val routeBuilderA18 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    TopUpDestination::class,
                    ComposableLambda(-813103653, CurrencyTopUpGraph(1, topUpBack, topUpLambda), true)
                )

                for (deepLink in buildPathExtra) {
                    routeBuilderA18.deepLink(deepLink)
                }
                routeBuilderA18.enterTransition = null
                routeBuilderA18.exitTransition = null
                routeBuilderA18.popEnterTransition = null
                routeBuilderA18.popExitTransition = null


                destinations.add(routeBuilderA18.build())

                // A fourth ClickLambda, which the installation route's BackLambda wraps.
                val installBack = ClickLambda(onBackClicked, 3)

                // {simId} is a single path argument, so with a prefix B the pattern is
                // B/install_travel_sim/{simId}.
                val installRequest = DeepLinkRequest(27)
                installRequest.uriPattern = deeplinkUri + "/install_travel_sim/{simId}"
                val installUri = installRequest.uriPattern as String?
                if (installUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val installLinkBuilder = installRequest.builder as DeepLinkBuilder
                installLinkBuilder.uriPattern = installUri
                val buildPathI = listOf(NavDeepLink(installLinkBuilder.uriPattern))

                // BackLambda takes the controller for the splash route but a ClickLambda here,
                // with indexes 0 and 2.
                val routeBuilderA20 = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    InstallationDestination::class,
                    ComposableLambda(-1256213740, BackLambda(installBack, 2), true)
                )

                for (deepLink in buildPathI) {
                    routeBuilderA20.deepLink(deepLink)
                }
                routeBuilderA20.enterTransition = null
                routeBuilderA20.exitTransition = null
                routeBuilderA20.popEnterTransition = null
                routeBuilderA20.popExitTransition = null


                // The installation route is the last top-level destination added.
                destinations.add(routeBuilderA20.build())
            }
            else -> {
                // Runs for any nonzero kind, which only the second constructor sets. With a prefix
                // B the pattern has three arguments after /buy, for example
                // B/buy/{productType}/{countryName}/{operatorName}.
                val productRequest = DeepLinkRequest(RechargeDestination::class, deeplinkUri + "/buy/{productType}/{countryName}/{operatorName}")
                val productUri = productRequest.uriPattern as String?
                if (productUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val productLinkBuilder = productRequest.builder as DeepLinkBuilder
                productLinkBuilder.uriPattern = productUri
                val productDeepLinks = listOf(NavDeepLink(productLinkBuilder.uriPattern))

                // Each cast here matches a field set by the second constructor: the factory in
                // context, IndexedLambda values in onSetProductType and appType, and an IndexedRef
                // in onFinish.
                val rechargeContent = RechargeRouteContent(
                    enabled,
                    context as RechargeRouteFactory,
                    onSetProductType as IndexedLambda,
                    onFinish as IndexedRef,
                    onBackClicked,
                    appType as IndexedLambda
                )
                // The provider comes from whichever builder this instance is invoked with. In mode
                // 1 that is the builder handed over by CredentialCallbackHelper.addDestination.
                val provider = navGraph.provider
                // RechargeDestination is added first in this graph, and the mode-0 call names it
                // as the graph's start.
                val rechargeBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    RechargeDestination::class,
                    ComposableLambda(-897248221, rechargeContent, true)
                )
                for (deepLink in productDeepLinks) {
                    rechargeBuilder.deepLink(deepLink)
                }
                rechargeBuilder.enterTransition = null
                rechargeBuilder.exitTransition = null
                rechargeBuilder.popEnterTransition = null
                rechargeBuilder.popExitTransition = null
                // This is the list of the builder passed to invoke. It is not the top-level list
                // that mode 0 uses.
                val destinations = navGraph.destinations
                destinations.add(rechargeBuilder.build())

                // The contact list content casts param back to EmptyLambda and navState back to
                // IndexedLambda, as stored by the second constructor.
                val contactListBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    ContactListDestination::class,
                    ComposableLambda(47517196, CurrencyTopUpGraph(2, param as EmptyLambda, navState as IndexedLambda), true)
                )
                contactListBuilder.enterTransition = null
                contactListBuilder.exitTransition = null
                contactListBuilder.popEnterTransition = null
                contactListBuilder.popExitTransition = null
                destinations.add(contactListBuilder.build())

                // The contact info route gets whatever callback arrived as the constructor's
                // onExitApp, which in mode 0 is onBackClicked.
                val contactInfoBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class),
                    ContactInfoDestination::class,
                    ComposableLambda(1386009451, MenuLambda(onExitApp, 2), true)
                )
                contactInfoBuilder.enterTransition = null
                contactInfoBuilder.exitTransition = null
                contactInfoBuilder.popEnterTransition = null
                contactInfoBuilder.popExitTransition = null
                // After this add the recharge graph holds three routes, and only
                // RechargeDestination has a deep link.
                destinations.add(contactInfoBuilder.build())
            }
        }
    }

}
