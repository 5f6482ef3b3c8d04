/*
 * Builds a Compose "more menu" screen whose items are grouped by category and dispatch their
 * clicks to navigation callbacks. MoreMenuScreen collects the view model's state flows and draws a
 * header, an optional order box and a lazy list; pull-to-refresh and every return to the RESUMED
 * state call model.refresh(). The category map goes to showMenuCategories, which hands each
 * category's list to showMenuItems, which draws one MenuItem per entry. MenuItem turns its type
 * string into a navigation call, or opens its url when the connectivity flag is true, or reports
 * an error. Confirm and info messages in uiState are shown as dialogs after the main content.
 */
package app.moremenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.common.R
import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import com.melnerio.core.models.MoreMenuClass
import com.melnerio.core_ui.theme.MessageDialog
import com.melnerio.core_ui.theme.ScreenHeader
import com.melnerio.core_ui.theme.ScrollShadow
import com.melnerio.core_ui.theme.ShimmerSpacer
import com.melnerio.core_ui.theme.getLocalizedString

/**
 * Draws a round badge holding the given text. The circle keeps the same size whatever the text
 * length, so "7" and "120" both sit in a 16dp circle by default.
 */
@Composable
fun drawLabel(
    text: String,
    backgroundColor: Color,
    color: Color,
    size: Dp = 16.dp
) {
    // The background is painted with CircleShape and the box is then clipped to the same shape, so
    // the text cannot spill past the circle's edge.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(size)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .clip(CircleShape)
    ) {
        // The text fills the box's width and is centered, so it lines up in the middle of the
        // badge at 11sp.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws one category: an optional heading and then its items in list order. Each item is given a
 * position in the group (first, middle or last), which MenuItem uses to pick its corners and
 * divider.
 */
@Composable
fun showMenuItems(
    modifier: Modifier,
    title: String,
    menuItems: List<MoreMenuClass>,
    directToMenu: (url: String) -> Unit,
    navigateToSettings: () -> Unit,
    navigateToCountries: () -> Unit,
    destination: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToTopUp: () -> Unit,
    navigateToLogin: () -> Unit,
    onSettings: () -> Unit,
    loggedIn: Boolean,
    type: String,
    setErrorState: (String) -> Unit,
    logout: () -> Unit,

) {

    // The 40dp bottom padding keeps consecutive categories apart in the lazy list.
    Column(modifier = modifier.padding(bottom = 40.dp)) {
        // A category with an empty heading shows only its items.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = modifier.padding(start = 0.dp, top = 0.dp, bottom = 8.dp),
                fontSize = 20.sp,
                style = TextStyle(fontWeight = FontWeight.Normal)
            )
        }
        // The item's position picks the branch. With three items you get first (index 0), middle
        // (index 1) and last (index 2). With two items there is no middle. A single item takes the
        // first branch.
        menuItems.forEachIndexed { index, menuItem ->
            val textType = menuItem.text.toString()
            // The url is used only when the item's type matches none of the named destinations and
            // the connectivity flag is true.
            val getUrlType: String = menuItem.url
            // True for groups of two or more items. It is passed to MenuItem as enabled, which
            // turns on the grouped corner shapes and dividers; a single item gets all corners
            // rounded and no divider.
            val showChevron: Boolean = menuItems.size > 1
            // A missing notification count becomes 0, which shows no badge.
            val notification = menuItem.notification ?: 0
            // A missing type becomes "", which matches no named destination, so the click falls
            // through to the url or to the error.
            val menuType = menuItem.type ?: ""

            if (index == 0) {
                // First item: showChevron = true selects the top-rounded shape, and showDivider =
                // false draws a divider below it when the group has more than one item.
                MenuItem(
                    modifier = modifier,
                    text = textType,
                    url = getUrlType,
                    isWebView = loggedIn,
                    type = type,
                    setErrorState = { setErrorState(it.ifEmpty { type }) },
                    enabled = showChevron,
                    showChevron = true,
                    showDivider = false,
                    directToMenu = { directToMenu(it) },
                    count = notification,
                    title = menuType,
                    navigateToSettings = navigateToSettings,
                    navigateToCountries = navigateToCountries,
                    destination = destination,
                    navigateToLogin = navigateToLogin,
                    navigateToCreateAccount = navigateToCreateAccount,
                    navigateToTopUp = navigateToTopUp,
                    onSettings = onSettings,
                    logout = logout
                )
            } else if (index == menuItems.lastIndex) {
                // Last item: showDivider = true selects the bottom-rounded shape and leaves out
                // the divider below, because nothing follows it in the group.
                MenuItem(
                    modifier = modifier,
                    text = textType,
                    url = getUrlType,
                    isWebView = loggedIn,
                    type = type,
                    setErrorState = { setErrorState(it.ifEmpty { type }) },
                    enabled = showChevron,
                    showChevron = false,
                    showDivider = true,
                    directToMenu = { directToMenu(it) },
                    count = notification,
                    title = menuType,
                    navigateToSettings = navigateToSettings,
                    navigateToCountries = navigateToCountries,
                    destination = destination,
                    navigateToLogin = navigateToLogin,
                    navigateToCreateAccount = navigateToCreateAccount,
                    navigateToTopUp = navigateToTopUp,
                    logout = logout
                )
            } else {
                // Middle item: both flags are false, so it gets square corners and a divider below
                // it.
                MenuItem(
                    modifier = modifier,
                    text = textType,
                    url = getUrlType,
                    isWebView = loggedIn,
                    type = type,
                    setErrorState = { setErrorState(it.ifEmpty { type }) },
                    enabled = showChevron,
                    showChevron = false,
                    showDivider = false,
                    directToMenu = { directToMenu(it) },
                    count = notification,
                    title = menuType,
                    navigateToSettings = navigateToSettings,
                    navigateToCountries = navigateToCountries,
                    destination = destination,
                    navigateToLogin = navigateToLogin,
                    navigateToCreateAccount = navigateToCreateAccount,
                    navigateToTopUp = navigateToTopUp,
                    logout = logout
                )
            }
        }
    }

}

/**
 * Draws one tappable row. The title argument carries the item's type string and picks what a click
 * does. isWebView carries the loggedIn flag, which MoreMenuScreen fills from isConnected.
 * showChevron only selects the shape; the arrow icon is drawn on every row.
 */
@Composable
fun MenuItem(
    modifier: Modifier,
    text: String,
    url: String,
    isWebView: Boolean,
    type: String,
    setErrorState: (String) -> Unit,
    enabled: Boolean,
    showChevron: Boolean,
    showDivider: Boolean,
    directToMenu: (url: String) -> Unit,
    count: Int,
    title: String,
    navigateToSettings: () -> Unit,
    navigateToCountries: () -> Unit,
    destination: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToTopUp: () -> Unit,
    onSettings: () -> Unit = {},
    logout: () -> Unit,
) {
    // A "logout" entry is drawn on the error container color so it stands out from the other rows.
    val backgroundColor = if (title == "logout") {
        MaterialTheme.colorScheme.errorContainer
    } else {
        MaterialTheme.colorScheme.surface
    }

    // In a group only the outer corners of the first and last items are rounded
    val shape = if (enabled) {
        // With enabled true, showChevron is checked before showDivider, so the first-item flags
        // win. A one-item group never gets here, because enabled is false for it.
        if (showChevron) {
            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        } else if (showDivider) {
            RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
        } else {
            RoundedCornerShape(0.dp)
        }
    } else {
        // A lone item (enabled false) is rounded on all four corners.
        RoundedCornerShape(12.dp)
    }

    Column(
        modifier = modifier
            .background(backgroundColor, shape)
            .clickable {
                // Named types call their own callback. Any other type opens the url when isWebView
                // is true, and otherwise passes type to setErrorState; the wrappers above this
                // call swap an empty string for the internet error message.
                when (title) {
                    "logout" -> logout()
                    "settings" -> {
                        // For "settings", onSettings runs before navigateToSettings.
                        onSettings()
                        navigateToSettings()
                    }
                    "countries" -> navigateToCountries()
                    "destination" -> destination()
                    "login" -> navigateToLogin()
                    "create_account" -> navigateToCreateAccount()
                    "top_up" -> navigateToTopUp()
                    else -> if (isWebView) directToMenu(url) else setErrorState(type)
                }
            }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1f lets the label take all the width left over, which pushes the badge
            // and the arrow to the end of the row.
            Text(
                text = text,
                modifier = modifier
                    .padding(start = 16.dp, top = 19.dp, bottom = 19.dp)
                    .weight(1f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onTertiary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 22.sp
                ),
            )

            // The badge appears only for counts above zero. A count of 3 shows "3" on red.
            if (count > 0) {
                drawLabel(
                    text = count.toString(),
                    backgroundColor = Color.Red,
                    color = MaterialTheme.colorScheme.onPrimary
                )
            }

            // Padding of 11dp on every side gives a 22dp gap between the label or badge and the
            // arrow.
            Spacer(modifier = modifier.padding(11.dp))

            // The end padding of 16dp sits inside the 24dp size, which shrinks the drawn arrow.
            Icon(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null,
                modifier = modifier
                    .size(24.dp)
                    .padding(end = 16.dp),
                tint = colorResource(R.color.gray_edit_text)
            )
        }

        // In a group of two or more, every row except the last gets a hairline divider, inset 16dp
        // from the start.
        if (enabled && !showDivider) {
            Divider(
                modifier = modifier.padding(start = 16.dp),
                color = colorResource(R.color.gray_edit_text),
                thickness = 0.5.dp
            )
        }
    }
}

/**
 * Full-width 120dp shimmer block clipped to the theme's medium shape, shown in place of the menu
 * while it loads.
 */
@Composable
fun showPlaceholder(
    modifier: Modifier = Modifier
) {
    ShimmerSpacer(
        modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(MaterialTheme.shapes.medium)
    )
}


/**
 * Lays out the scrollable menu. The caller's scrollState is shared with MoreMenuScreen, which
 * reads it to decide whether to show the header shadow.
 */
@Composable
fun showMenuCategories(
    modifier: Modifier,
    menuListCategory: Map<String, List<MoreMenuClass>>,
    directToMenu: (url: String) -> Unit,
    navigateToSettings: () -> Unit,
    navigateToCountries: () -> Unit,
    destination: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToTopUp: () -> Unit,
    onSettings: () -> Unit,
    title: String,
    subtitle: String,
    logout: () -> Unit,
    loggedIn: Boolean,
    type: String,
    setErrorState: (String) -> Unit,
    scrollState: LazyListState,
    isWebView: Boolean,
) {
    // Arrangement.Center takes effect only when the content is shorter than the viewport.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        state = scrollState,
        verticalArrangement = Arrangement.Center
    ) {
        // isWebView is filled from uiState.isLoading. While it is true, a single shimmer item
        // replaces every category.
        if (isWebView) {
            item { showPlaceholder() }
        } else {
            // One list item per map entry, in the map's iteration order. The destructured title
            // here is the category key and hides the title parameter inside this block.
            menuListCategory.forEach { (title, menuItem) ->
                item {
                    showMenuItems(
                        modifier = modifier,
                        title = title,
                        menuItems = menuItem,
                        directToMenu = directToMenu,
                        navigateToSettings = navigateToSettings,
                        navigateToCountries = navigateToCountries,
                        destination = destination,
                        navigateToCreateAccount = navigateToCreateAccount,
                        navigateToTopUp = navigateToTopUp,
                        navigateToLogin = navigateToLogin,
                        onSettings = onSettings,
                        loggedIn = loggedIn,
                        type = type,
                        setErrorState = setErrorState,
                        logout = logout,
                    )
                }
            }
        }
        // Non-empty title and subtitle lines are added as centered items after the categories, and
        // also after the placeholder while loading.
        if (title.isNotEmpty()) {
            item {
                Text(text = title, modifier = modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            }
        }
        if (subtitle.isNotEmpty()) {
            item {
                Text(text = subtitle, modifier = modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            }
        }
    }
}


/**
 * Composes the whole screen from MoreMenuViewModel state. It turns view-model flags and the app's
 * navigation lambdas into the callbacks used by the lower composables.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoreMenuScreen(
    modifier: Modifier = Modifier,
    loggedIn: Boolean,
    navigator: () -> Unit,
    callbacks: (String) -> Unit,
    navigateToCountries: (String) -> Unit,
    destination: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToTopUp: () -> Unit,
    onSettings: () -> Unit,
    navigateToLogin: () -> Unit,
    invoke: () -> Unit,
    directToMenu: (url: String) -> Unit,
    model: MoreMenuViewModel = hiltViewModel(),
) {
    val menuListCategory by model.menuListCategory.collectAsState()
    val uiState by model.uiState.collectAsState()
    val headerTitle by model.headerTitle.collectAsState()
    val headerSubtitle by model.headerSubtitle.collectAsState()
    val headerDetails by model.headerDetails.collectAsState()
    // Only the refreshing flag is collected with lifecycle awareness; the other flows are
    // collected with collectAsState.
    val isRefreshing by model.isRefreshing.collectAsStateWithLifecycle()
    // Pulling the list calls model.refresh(), and the indicator shows while isRefreshing is true.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { model.refresh() })
    val isConnected by model.isConnected.collectAsState()
    val internetErrorMessage = getLocalizedString(
        "ONEAPP_INTERNET_ERROR_MESSAGE",
        com.melnerio.core_ui.R.string.ONEAPP_INTERNET_ERROR_MESSAGE,
        LocalContext.current
    )
    val myScrollState = rememberLazyListState()
    // derivedStateOf means a change to the scroll index causes recomposition only when the result
    // flips. Going from index 0 to 1 shows the shadow; going from 1 to 5 changes nothing.
    val showShadow by remember { derivedStateOf { myScrollState.firstVisibleItemIndex > 0 } }
    val selectedCountry by model.selectedCountry.collectAsState()
    val accountUrl by model.accountUrl.collectAsState()
    // The lifecycle state is collected as Compose state so that the effect below restarts on every
    // transition.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Keyed on lifecycleState, this refreshes on first composition if the screen is already
    // resumed, and again on each later return to RESUMED, for example after coming back from
    // another screen.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            model.refresh()
        }
    }

    Box {
        Column(
            modifier = modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
        ) {
            // The header's click action checks login first, then connectivity. A logged-out user
            // always goes to login, even when offline.
            ScreenHeader(
                "More Menu",
                Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                uiState.headerImage,
                null,
                null,
                {
                    if (!loggedIn) {
                        navigateToLogin()
                    } else if (!isConnected) {
                        model.setErrorMessage(internetErrorMessage)
                    } else {
                        directToMenu(accountUrl)
                    }
                },
                headerTitle,
                headerSubtitle,
                headerDetails
            )

            // The shadow appears once the first list item has scrolled out of view.
            if (showShadow) {
                ScrollShadow(0.5f, 0.5f)
            }

            // The order still waiting for payment: online its link opens the order's page,
            // offline it shows the internet error.
            uiState.orderId?.let { orderId ->
                Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                    ComponentItemContent(orderId, uiState.url, isConnected, directToMenu, { model.setErrorMessage(it) }, internetErrorMessage)
                }
            }

            // Connectivity is passed in as loggedIn, so items without a named destination open
            // their url only while online. When offline they report the internet error, because
            // type is the same message.
            showMenuCategories(
                modifier = modifier,
                menuListCategory = menuListCategory,
                directToMenu = { directToMenu(it) },
                navigateToSettings = { navigator() },
                navigateToCountries = {
                    callbacks(selectedCountry)
                    navigateToCountries(selectedCountry)
                },
                destination = destination,
                navigateToCreateAccount = { navigateToCreateAccount() },
                navigateToLogin = { navigateToLogin() },
                navigateToTopUp = { navigateToTopUp() },
                onSettings = { onSettings() },
                title = uiState.title,
                subtitle = uiState.subtitle,
                logout = { model.logout() },
                loggedIn = isConnected,
                type = internetErrorMessage,
                setErrorState = { model.setErrorMessage(it.ifEmpty { internetErrorMessage }) },
                scrollState = myScrollState,
                isWebView = uiState.isLoading,
            )
        }

        // The indicator is declared after the column inside the Box, so it is drawn above the
        // content at the top center.
        PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }

    // The value is copied to a local so the null check smart-casts it for the dialog call.
    val confirmMessage = uiState.confirmMessage
    if (confirmMessage != null) {
        // The first action dismisses the dialog and then calls invoke(); the second action only
        // dismisses it.
        MessageDialog(
            confirmMessage,
            "",
            Icons.Outlined.Info,
            {
                model.dismissDialog()
                invoke()
            },
            { model.dismissDialog() }
        )
    }

    // The info dialog is built on its own, so if both messages are set, both dialogs are composed.
    val infoMessage = uiState.infoMessage
    if (infoMessage != null) {
        // Only one action is given here, and it clears the info message through dismissInfoDialog.
        MessageDialog(
            infoMessage,
            "",
            Icons.Outlined.Info,
            { model.dismissInfoDialog() }
        )
    }
}
