/*
 * Keeps app-wide navigation and session state for the Compose screens, built from a
 * NavHostController and a CoroutineScope that it uses for every launch. Its repositories come from
 * Hilt through the controller's context, and an init coroutine mirrors the stored app theme into
 * appTypeState for as long as the scope lives. The session token and validity are read from the
 * data store as StateFlows, and logout() combines them with clearSession() to wipe credentials and
 * cached data before returning to startup. Two fixed lists, bottom-bar items and titled
 * destinations, take their labels once, at construction, through getPrefOrResString.
 */
package app.di

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.navigation2.TopLevelDestination
import com.melnerio.core.navigation.ContactInfoDestination
import com.melnerio.core.navigation.ContactListDestination
import com.melnerio.core.navigation.CountryDestination
import com.melnerio.core.navigation.CurrencyDestination
import com.melnerio.core.navigation.HomeMainScreenDestination
import com.melnerio.core.navigation.HomeProductScreenDestination
import com.melnerio.core.navigation.HomeScreenDestination
import com.melnerio.core.navigation.InstallationDestination
import com.melnerio.core.navigation.MRDashboardDestination
import com.melnerio.core.navigation.MRPromotionDestination
import com.melnerio.core.navigation.MoreMenuNavigation
import com.melnerio.core.navigation.OneAppDestination
import com.melnerio.core.navigation.ProductDestination
import com.melnerio.core.navigation.RechargeDetailDestination
import com.melnerio.core.navigation.SettingsDestination
import com.melnerio.core.navigation.StartupNavigation
import com.melnerio.core.navigation.TopUpDestination
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.repositories.MoreMenuRepositoryImpl
import com.melnerio.core.repositories.PromotionRepository
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.HablaCubaIcons
import com.melnerio.core_ui.theme.MobileRechargeIcons
import com.melnerio.core_ui.theme.getPrefOrResString
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppState  constructor(
    val appScope: NavHostController,
    val coroutineScope: CoroutineScope
) {
    /**
     * Starts empty. tokenStateFlow exposes this same MutableStateFlow, so any holder of it can
     * write the token as well as read it.
     */
    private val tokenState = MutableStateFlow("")
    val tokenStateFlow = tokenState

    /**
     * Holds 2 until the first stored appTheme value arrives from collectSessionChanges, which then
     * overwrites it on every emission.
     */
    val appTypeState = MutableStateFlow(2)
    val appTypeStateFlow = appTypeState

    /**
     * Written through setLoadingState, including by validSessionFlow when the session turns
     * invalid.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Set once in init from the flavor preferences. A missing key leaves it as "".
     */
    private val appFlavorState =MutableStateFlow("")

    /**
     * The navigation controller's context serves the Hilt lookups, SharedPreferences,
     * CredentialManager and the label lookups below.
     */
    private val context = appScope.context

    /**
     * AppState is built with a plain constructor, so each repository is fetched from the
     * application's Hilt graph through AppStateEntryPoint. These fields sit above init because
     * property initializers and init blocks run in declaration order, and the coroutine launched
     * there reads dataStoreRepository.
     */
    val dataStoreRepository: DataStoreRepositoryImpl =
        EntryPointAccessors.fromApplication(context, AppStateEntryPoint::class.java).dataStoreRepository()
    private val moreMenuRepository: MoreMenuRepositoryImpl =
        EntryPointAccessors.fromApplication(context, AppStateEntryPoint::class.java).moreMenuRepository()
    val appDashboardRepository: AppDashboardRepository =
        EntryPointAccessors.fromApplication(context, AppStateEntryPoint::class.java).appDashboardRepository()
    private val promotionRepository: PromotionRepository =
        EntryPointAccessors.fromApplication(context, AppStateEntryPoint::class.java).promotionRepository()
    private val mobileRechargeRepository: MobileRechargeRepository =
        EntryPointAccessors.fromApplication(context, AppStateEntryPoint::class.java).mobileRechargeRepository()
    private val zenroRiaRepository: ZenroRiaRepository =
        EntryPointAccessors.fromApplication(context, AppStateEntryPoint::class.java).zenroRiaRepository()

    /**
     * The launched collection never finishes on its own, so it runs until coroutineScope is
     * cancelled.
     */
    init {
        coroutineScope.launch {
            collectSessionChanges()
        }

        // getString falls back to "" when the key is absent. toString turns the nullable result
        // into a String.
        val flavor = context.getSharedPreferences(
            "flavor_specifics_prefs",
            Context.MODE_PRIVATE
        ).getString("app_flavor","")
            .toString()
        Log.d("MR App State", "setAppType: AppTYPE is ${flavor}")

        appFlavorState.value = flavor
    }

    /**
     * Nulls are dropped. The flow stays hot while it has a subscriber and for 5000 ms after the
     * last one leaves. Reading value with no collector yields the last cached token, or "" if
     * nothing has ever collected it.
     */
    val sessionTokenFlow : StateFlow<String> = dataStoreRepository.getSessionToken()
        .filterNotNull()
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000),"")

    /**
     * Suspends for good, collecting the appTheme preference with 0 passed as its default. Both
     * init and getAppTheme call this, so each getAppTheme call adds another collector writing the
     * same state.
     */
    private suspend fun collectSessionChanges() {
        dataStoreRepository.getPreference(DataStoreRepositoryImpl.PreferencesKeys.appTheme, 0)
            .collect {
                appTypeState.value = it
            }
    }

    /**
     * Credentials are cleared first. Only ClearCredentialException is caught and logged, so the
     * local cleanup still runs in that case. Any other exception stops every step after it. The
     * token and profile data are cleared next, then the cached menu, SIM, promotion and recharge
     * data.
     */
    suspend fun clearSession()  {
        try {
            CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
        } catch (e: ClearCredentialException) {
            Log.w("MR App State", "clearCredentialState failed", e)
        }
        dataStoreRepository.saveSessionToken()
        val sharedPref = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // The current token is copied to old_session_token before session_token is blanked. It
        // comes from sessionTokenFlow.value, so it is "" when nothing is collecting that flow.
        // apply() writes to disk asynchronously.
        editor.putString("old_session_token", sessionTokenFlow.value)
        editor.putString("session_token", "")
        editor.apply()
        dataStoreRepository.deleteSelectedCountry()
        dataStoreRepository.deleteProfilePicture()
        dataStoreRepository.deletePendingOrder()
        dataStoreRepository.deleteSocialLoginButtonPrefs()
        dataStoreRepository.deleteLastName()
        dataStoreRepository.deleteFirstName()
        dataStoreRepository.deleteSelectedCountry()
        moreMenuRepository.clearMenuItems()
        zenroRiaRepository.clearSimCards()
        zenroRiaRepository.clearSimPlans()
        promotionRepository.clearPromotions()
        mobileRechargeRepository.saveRecharge()
        mobileRechargeRepository.deleteRecharge()
        mobileRechargeRepository.clearRechargeHistory()
    }

    /**
     * Starts false. The onEach side effect, which resets loading on every false value, only runs
     * while something collects this flow.
     */
    val validSessionFlow : StateFlow<Boolean> = dataStoreRepository.isValidSession()
        .filterNotNull()
        .onEach { isValid -> if (!isValid) setLoadingState(false) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Both values are read only for the log line.
     */
    fun logout() {
        val isSessionInValid = validSessionFlow.value
        val token = sessionTokenFlow.value
        Log.d("MRAppState", "logout, Session expired -  $isSessionInValid and token is $token")
        // clearSession runs in the background without being awaited, so the navigation below
        // happens before the cleanup finishes.
        coroutineScope.launch { clearSession() }
        // Back at the start, where a logout without a token goes too (mended: the signed-out user
        // stayed on the emptied more menu).
        appScope.navigate(StartupNavigation(true))
    }

    /**
     * Five bottom-bar entries. Each label comes from getPrefOrResString, given the resource id and
     * the preference key with the same name. The labels are read once, so later changes to the
     * stored strings show only in a new AppState. The last two entries reuse the Home label and
     * icons.
     */
    val navigationItems = listOf(
        TopLevelDestination(
            HomeScreenDestination::class,
            getPrefOrResString(
                R.string.ONEAPP_MENU_ITEM_HOME,
                context,
                "ONEAPP_MENU_ITEM_HOME"
            ),
            MobileRechargeIcons.homeSelected,
            MobileRechargeIcons.homeUnselected,
            R.string.ONEAPP_MENU_ITEM_HOME
        ),
        TopLevelDestination(
            MRDashboardDestination::class,
            getPrefOrResString(
                R.string.ONEAPP_MENU_ITEM_EXPLORE,
                context,
                "ONEAPP_MENU_ITEM_EXPLORE"
            ),
            HablaCubaIcons.exploreSelected,
            HablaCubaIcons.exploreUnselected,
            R.string.ONEAPP_MENU_ITEM_EXPLORE
        ),
        TopLevelDestination(
            MoreMenuNavigation::class,
            getPrefOrResString(
                R.string.ONEAPP_MENU_ITEM_MENU,
                context,
                "ONEAPP_MENU_ITEM_MENU"
            ),
            MobileRechargeIcons.menuSelected,
            MobileRechargeIcons.menuUnselected,
            R.string.ONEAPP_MENU_ITEM_MENU
        ),
        TopLevelDestination(
            HomeMainScreenDestination::class,
            getPrefOrResString(R.string.ONEAPP_MENU_ITEM_HOME, context, "ONEAPP_MENU_ITEM_HOME"),
            MobileRechargeIcons.homeSelected,
            MobileRechargeIcons.homeUnselected,
            R.string.ONEAPP_MENU_ITEM_HOME
        ),
        TopLevelDestination(
            HomeProductScreenDestination::class,
            getPrefOrResString(R.string.ONEAPP_MENU_ITEM_HOME, context, "ONEAPP_MENU_ITEM_HOME"),
            MobileRechargeIcons.homeSelected,
            MobileRechargeIcons.homeUnselected,
            R.string.ONEAPP_MENU_ITEM_HOME
        ),
    )

    /**
     * Collects the back stack as Compose state starting from null, so the first composition
     * returns null. It recomposes whenever the current entry changes.
     */
    @Composable
    fun getSessionState() : NavDestination? {
        // sTOPS holds the current back-stack entry, or null before the first emission.
        val sTOPS by appScope.currentBackStackEntryFlow.collectAsState(initial = null)
        return  sTOPS?.destination
    }

    //#region setLoading
    fun setLoadingState(state: Boolean) {
        // Sets the value unconditionally. The previous value that getAndUpdate returns is
        // discarded.
        loadingState.getAndUpdate { state }
    }
    //#endregion

    val destinations  = listOf(
        OneAppDestination(
            CountryDestination::class,
            getPrefOrResString(R.string.ONEAPP_SELECT_COUNTRY_LABEL, context, "ONEAPP_SELECT_COUNTRY_LABEL"),
            getPrefOrResString(R.string.ONEAPP_SELECT_COUNTRY_LABEL, context, "ONEAPP_SELECT_COUNTRY_LABEL")
        ),
        OneAppDestination(
            SettingsDestination::class,
            getPrefOrResString(R.string.ONEAPP_APP_SETTINGS, context, "ONEAPP_APP_SETTINGS"),
            getPrefOrResString(R.string.ONEAPP_APP_SETTINGS, context, "ONEAPP_APP_SETTINGS"),
        ),
        OneAppDestination(
            CurrencyDestination::class,
            getPrefOrResString(R.string.ONEAPP_SELECT_CURRENCY, context, "ONEAPP_SELECT_CURRENCY"),
            getPrefOrResString(R.string.ONEAPP_SELECT_CURRENCY, context, "ONEAPP_SELECT_CURRENCY")
        ),
        OneAppDestination(
            ContactInfoDestination::class,
            getPrefOrResString(R.string.ONEAPP_CONTACTS_TITLE, context, "ONEAPP_CONTACTS_TITLE"),
            getPrefOrResString(R.string.ONEAPP_CONTACTS_TITLE, context, "ONEAPP_CONTACTS_TITLE")
        ),
        OneAppDestination(
            MRPromotionDestination::class,
            getPrefOrResString(R.string.ONEAPP_PROMOTIONS_LABEL, context, "ONEAPP_PROMOTIONS_LABEL"),
            getPrefOrResString(R.string.ONEAPP_PROMOTIONS_LABEL, context, "ONEAPP_PROMOTIONS_LABEL"),
        ),
        OneAppDestination(
            ContactListDestination::class,
            getPrefOrResString(R.string.ONEAPP_CONTACTS_TITLE, context, "ONEAPP_CONTACTS_TITLE"),
            getPrefOrResString(R.string.ONEAPP_CONTACTS_TITLE, context, "ONEAPP_CONTACTS_TITLE")
        ),
        OneAppDestination(
            ProductDestination::class,
            getPrefOrResString(R.string.ONEAPP_TAB_TITLE_TS, context, "ONEAPP_TAB_TITLE_TS"),
            getPrefOrResString(R.string.ONEAPP_TAB_TITLE_TS, context, "ONEAPP_TAB_TITLE_TS")
        ),
        OneAppDestination(
            TopUpDestination::class,
            getPrefOrResString(R.string.ONEAPP_SIMCARD_TOPUPBTN_TEXT, context, "ONEAPP_SIMCARD_TOPUPBTN_TEXT"),
            getPrefOrResString(R.string.ONEAPP_SIMCARD_TOPUPBTN_TEXT, context, "ONEAPP_SIMCARD_TOPUPBTN_TEXT")
        ),
        OneAppDestination(
            InstallationDestination::class,
            getPrefOrResString(R.string.ONEAPP_SIMCARD_INSTALLBTN_TEXT, context, "ONEAPP_SIMCARD_INSTALLBTN_TEXT"),
            getPrefOrResString(R.string.ONEAPP_SIMCARD_INSTALLBTN_TEXT, context, "ONEAPP_SIMCARD_INSTALLBTN_TEXT")
        ),
        OneAppDestination(
            RechargeDetailDestination::class,
            getPrefOrResString(R.string.ONEAPP_PRODUCTCARD_DETAILS_LABEL, context, "ONEAPP_PRODUCTCARD_DETAILS_LABEL"),
            getPrefOrResString(R.string.ONEAPP_PRODUCTCARD_DETAILS_LABEL, context, "ONEAPP_PRODUCTCARD_DETAILS_LABEL")
        )
    )

    /**
     * Route classes in the same order as navigationItems.
     */
    private val destinationRoutes = navigationItems.map {
        it.route
    }

    // Fully qualified class names of the top-level destination routes
    val destinationNames = navigationItems.map {
        // For example, HomeScreenDestination gives
        // "com.melnerio.core.navigation.HomeScreenDestination".
        it.route.java.name
    }

    /** The navigation controller the app's screens navigate with. */
    val navController: NavHostController
        get() = appScope

    /** Bottom-bar entries, the two Home sub-routes included so that Home stays selected on them. */
    val topLevelDestinations: List<TopLevelDestination>
        get() = navigationItems

    /**
     * Starts empty until setProductType is first called.
     */
    private val productTypeState = MutableStateFlow("")

    /** The product type the screens last chose (mobile recharge, gift card, travel SIM). */
    val productTypeFlow: StateFlow<String> = productTypeState

    /**
     * Setting an id equal to the current one emits nothing new, because StateFlow skips equal
     * values.
     */
    fun setProductType(id: String) {
        Log.d("MRAppState", "PRODUCT_TYPE: $id")
        productTypeState.value = id
    }

    /** Follows the stored app theme into appTypeState. */
    suspend fun getAppTheme() = collectSessionChanges()

    /** Reloads the dashboard in the app's scope. */
    fun loadDashboard() {
        // Returns at once. The block built from this AppState runs in coroutineScope and is
        // cancelled with it.
        coroutineScope.launch(block = LoadDashboardSuspend(this))
    }

    /** Pops the back stack; does nothing visible when it is empty. */
    fun onBackClicked() {
        // The Boolean result of popBackStack is ignored.
        appScope.popBackStack()
    }
}
