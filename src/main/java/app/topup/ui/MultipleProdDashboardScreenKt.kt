/*
 * Builds a dashboard screen that collects a view model's flows, reacts to changes in them through
 * keyed effects, and renders product tabs plus several conditional sheets and dialogs.
 * MultipleProdDashboardScreen reads the state, sends taps either to the view model or to
 * navigation callbacks, and passes the current state down to DashboardContent. DashboardContent
 * turns the known tab types into titles and, for the tab shown, picks recharge products, gift
 * cards or the eSIM section by the tab's position. LastRechargesSection shows either an empty
 * state or the eSIM list, one per row unless the width class is medium or expanded, when it shows
 * two per row. Each overlay appears only while its flag in the UI state is true, and the sheets
 * share one sheet state and one coroutine scope.
 */
package app.topup.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.ScreenItems
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.NoProductsPurchased
import com.melnerio.core_ui.theme.OrderPendingInfoBox
import com.melnerio.core_ui.theme.SectionAppHeader
import com.melnerio.core_ui.theme.SimpleAlertDialog
import com.melnerio.core_ui.theme.TabList
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.DefaultBottomSheet
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import kotlinx.coroutines.flow.update
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.navigation.NavigationHandler
import app.esim.ESimData
import app.esim.ui.BundleSimHistory
import app.esim.ui.DeleteSimDialog
import app.esim.ui.ESimItem
import app.icons.AlertIcon
import app.ui.state.DashboardUiState
import app.recharge.ui.RechargeDetailsSheet

/**
 * Most view model flows are collected with collectAsStateWithLifecycle, while the purchase event,
 * review flag and lifecycle state use collectAsState. Each LaunchedEffect is keyed on specific
 * values, so it reruns only when one of its keys changes.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MultipleProdDashboardScreen(
    enabled: Boolean,
    navigationAction: NavigationAction?,
    onRechargeClick: NavigationCallback?,
    setProductType: (String) -> Unit,
    onRechargeAgainClick: NavigationCallback?,
    onSubscriptionClick: NavigationHandler?,
    onSubscriptionPurchase: NavigationHandler?,
    viewModel: MultipleProdDashboardViewModel = hiltViewModel(),
    onPlanClick: NavigationCallback?,
    onSimClick: NavigationCallback?,
    windowSizeClass: WindowSizeClass?,
    onSubscriptionDetails: NavigationHandler? = null,
) {
    // Reading screenToShow.value during composition subscribes this function to the state, so
    // every overlay condition below sees the latest snapshot on recomposition.
    val screenToShow = viewModel.uiState.collectAsStateWithLifecycle()
    // This single sheet state drives the recharge details sheet, the bundle history sheet, the app
    // UI sheet and the rating sheet, so all of them share one expansion state.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val eSimList = viewModel.eSimList.collectAsStateWithLifecycle()
    val isRefreshing = viewModel.isRefreshing.collectAsStateWithLifecycle()
    // The spinner's refreshing flag comes from the view model's isRefreshing flow, so it stays
    // visible until that flow turns false after refreshRechargeProducts runs.
    val pullRefreshState = rememberPullRefreshState(
        isRefreshing.value,
        onRefresh = { viewModel.refreshRechargeProducts() },
    )
    val accountInfo = viewModel.accountInfo.collectAsStateWithLifecycle()
    val messageState = viewModel.messageState.collectAsStateWithLifecycle()
    val messageEvent = viewModel.messageEvent.collectAsStateWithLifecycle()
    // This context is handed to the view model for resends, web redirects, closing the app UI
    // sheet and dismissing the rating sheet.
    val context = LocalContext.current

    // Reruns whenever redirectRoute changes, including a change to null. The view model receives
    // both the route and the subscription handler and decides what to do with them.
    LaunchedEffect(screenToShow.value.redirectRoute) {
        viewModel.onRedirectRouteChanged(screenToShow.value.redirectRoute, onSubscriptionClick)
    }

    // Keyed only on the event, so a new messageState without a new event does not rerun this
    // effect. The message state passed is whatever value is current when the effect runs.
    LaunchedEffect(messageEvent.value) {
        viewModel.onMessageEvent(messageEvent.value, messageState.value)
    }

    // A resent recharge's country and operator, once fetched and stored, open the recharge form of
    // the selected product type; both are then cleared (CountryOperatorEffect).
    LaunchedEffect(screenToShow.value.countryCode, screenToShow.value.operatorName) {
        // selectedProductType is read when the effect runs rather than used as a key, so changing
        // only the product type does not trigger navigation.
        val productType = screenToShow.value.selectedProductType
        if (screenToShow.value.countryCode != null && screenToShow.value.operatorName != null && productType != null) {
            onSubscriptionClick?.invoke(productType)
            // Clearing both fields changes the keys and reruns this effect, but the null check
            // then skips it, so each country and operator pair navigates once.
            viewModel.uiState.update { it.copy(countryCode = null, operatorName = null) }
        }
    }

    // A purchase made (its date stored from the web checkout) and a prompt not yet seen open the
    // review prompt (PurchaseReviewEffect).
    val purchasesMade = viewModel.dataStoreRepository.getPurchaseEventMade().collectAsState(0L)
    // The initial values 0L and false mean the prompt cannot open before both flows emit real
    // values.
    val showReviewDialog = viewModel.reviewNotSeen.collectAsState(false)
    LaunchedEffect(purchasesMade.value, showReviewDialog.value) {
        // With purchasesMade at 0 nothing happens. Once it is, say, a positive timestamp and
        // reviewNotSeen is true, the prompt is requested. This effect only ever sets the flag to
        // true, never back to false.
        if (purchasesMade.value > 0 && showReviewDialog.value) {
            viewModel.setShowReviewDialog(true)
        }
    }

    // Each lifecycle change of the hosting owner, for example from RESUMED to STARTED, updates
    // this state and reruns the effect below.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    LaunchedEffect(lifecycleState.value) {
        viewModel.onLifecycleStateChanged(lifecycleState.value)
    }

    // The Box stacks the refresh indicator on top of the pull-refreshable column.
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            // The resend and redirect lambdas read accountInfo.value when they are tapped, not
            // when they are composed, so they use the latest account info.
            DashboardContent(
                uiState = screenToShow.value,
                eSimList = eSimList.value,
                enabled = enabled,
                navigationAction = navigationAction,
                resendClicked = {
                    viewModel.resentResendClick(it, accountInfo.value, context)
                },
                redirectToWeb = {
                    viewModel.redirectToWeb(it, accountInfo.value, context, onRechargeClick)
                },
                onRechargeAgainClick = onRechargeAgainClick,
                onRechargeDetailsClicked = { onSubscriptionPurchase?.invoke(it) },
                onPlanClick = onPlanClick,
                onSimClick = onSimClick,
                onSimShowHistoryClicked = { viewModel.onShowHistoryTapped(it) },
                onDeleteSimClicked = { viewModel.onDeleteClicked(it) },
                setProductType = {
                    viewModel.setProductType(it)
                    setProductType(it)
                },
                items = screenToShow.value.screenItems,
                windowSizeClass = windowSizeClass,
                onSubscriptionDetails = onSubscriptionDetails,
            )
        }
        // Drawn after the column so it sits above the content at the top center.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
    // Needs both the visible flag and non-null details. With the flag on and the details null,
    // nothing is shown.
    if (screenToShow.value.isRechargeDetailsVisible) {
        screenToShow.value.selectedRechargeDetails?.let { rechargeDetailsData ->
            RechargeDetailsSheet(
                sheetState,
                coroutineScope,
                rechargeDetailsData,
                onActionButtonClick = viewModel::onRechargeActionClicked,
                actionButtonText = null,
                message = null
            )
        }
    }
    // A null message shows an empty body, and the title is always empty here.
    if (screenToShow.value.showAppChargingHeader) {
        val chargingText = screenToShow.value.appChargingMessage ?: ""
        SimpleAlertDialog(
            body = chargingText,
            title = "",
            icon = AlertIcon,
            onDismiss = viewModel::hideAppChargingDialog
        )
    }
    // The history sheet's only callback goes to onPostpaidPlanHistoryClicked.
    if (screenToShow.value.shouldShowBundleSimHistory) {
        BundleSimHistory(
            sheetState,
            coroutineScope,
            screenToShow.value.simTopupBundlesHistory,
            { viewModel.onPostpaidPlanHistoryClicked() })
    }
    // The dialog shows the product's name as its title and its country as its message. Confirming
    // passes that same captured product to the view model.
    if (screenToShow.value.shouldShowDeleteSimDialog) {
        screenToShow.value.deleteSimProduct?.let { deleteData ->
            DeleteSimDialog(
                title = deleteData.name,
                message = deleteData.country,
                iccid = deleteData.iccId,
                onOkClick = { viewModel.onItemDeleteConfirmed(deleteData) },
                onCloseClick = { viewModel.onDeleteCanceled() },
            )
        }
    }
    if (screenToShow.value.showUnifiedAppUiContent) {
        val appIcon = context.packageManager.getApplicationIcon(context.packageName)
        // Dismissing the sheet and closing it from its content both go through onAppUiDialogClosed
        // with the context.
        ModalBottomSheet(
            onDismissRequest = { viewModel.onAppUiDialogClosed(context) },
            modifier = Modifier,
            sheetState = sheetState,
            content = {

                ApplicationIconContent(appIcon, viewModel::onAppUiDialogClosed, context)

            })
    }
    if (screenToShow.value.showInAppReviewDialog) {
        // appIcon in the state is used as a drawable resource id for context.getDrawable.
        // Dismissing the sheet calls dismissRating.
        DefaultBottomSheet(sheetState = sheetState, scope = coroutineScope, onDismiss = { viewModel.dismissRating(context) }) {
            ratingBottomSheetContent(context.getDrawable(screenToShow.value.appIcon), viewModel, context)
        }
    }
}

/**
 * Renders the header, an optional pending-order box and the tabbed product area from a UI state it
 * receives. It holds no state of its own apart from the scroll position.
 */
@Composable
fun DashboardContent(
    uiState: DashboardUiState,
    eSimList: List<ESimData>,
    enabled: Boolean,
    navigationAction: NavigationAction?,
    resendClicked: (String) -> Unit,
    redirectToWeb: (String) -> Unit,
    onRechargeAgainClick: NavigationCallback?,
    onRechargeDetailsClicked: (LastRecharge) -> Unit,
    onPlanClick: NavigationCallback?,
    onSimClick: NavigationCallback?,
    onSimShowHistoryClicked: (ESimData) -> Unit,
    onDeleteSimClicked: (ESimData) -> Unit,
    setProductType: (String) -> Unit,
    items: ScreenItems?,
    windowSizeClass: WindowSizeClass?,
    onSubscriptionDetails: NavigationHandler? = null,
) {
    val context = LocalContext.current
    // Rebuilt on every recomposition. Each tab is mapped back to its type by finding the title's
    // position here with indexOf and reading itemsData at that position with getOrNull. indexOf
    // returns the first match, so two identical titles would both map to the first type.
    val dashboardListData = ArrayList<String>()
    // Keeps only the three known types, in tabsList order, and keeps any duplicates. For example,
    // ["gift_card", "x", "travel_sim"] becomes ["gift_card", "travel_sim"], with titles at
    // positions 0 and 1.
    val itemsData = uiState.tabsList.filter { it == "mobile_recharge" || it == "gift_card" || it == "travel_sim" }
    itemsData.forEach { item ->
        when (item) {
            "mobile_recharge" -> {
                // Each kept type adds exactly one title, so dashboardListData and itemsData keep
                // the same length and order, which the position lookup in the tab content depends
                // on.
                dashboardListData.add(
                    getComposePrefOrResString(
                        "ONEAPP_TAB_TITLE_MR",
                        R.string.ONEAPP_TAB_TITLE_MR,
                        context
                    )
                )
            }

            "gift_card" -> {
                dashboardListData.add(
                    getComposePrefOrResString(
                        "ONEAPP_TAB_TITLE_GC",
                        R.string.ONEAPP_TAB_TITLE_GC,
                        context
                    )
                ) }

            "travel_sim" -> {
                dashboardListData.add(
                    getComposePrefOrResString(
                        "ONEAPP_TAB_TITLE_TS",
                        R.string.ONEAPP_TAB_TITLE_TS,
                        context
                    )
                )
            }
        }
    }
    // Applies 24dp horizontal padding and scrolls the whole section vertically; the 0dp vertical
    // padding adds no space.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(vertical = 0.dp)
            .verticalScroll(rememberScrollState()),
    ) {

        // The header's expand action depends on the enabled flag passed to this composable.
        SectionAppHeader(
            title = getComposePrefOrResString(
                "ONEAPP_HOME_SCREEN_TITLE_MR",
                R.string.ONEAPP_HOME_SCREEN_TITLE_MR,
                context
            ),
            modifier = Modifier
                .padding(vertical = 5.dp),
            onExpand = {
                if (enabled) {
                    // When enabled, the navigation action runs, and a null action makes the tap do
                    // nothing.
                    navigationAction?.invoke()
                } else {
                    // When not enabled, it opens searchUrl through redirectToWeb, passing an empty
                    // string if the URL is null.
                    redirectToWeb(uiState.searchUrl.orEmpty())
                }
            },
        )

        // The box shows only when both the title and the message are non-null and non-empty.
        if (!uiState.errorMessage.isNullOrEmpty() && !uiState.errorTitle.isNullOrEmpty()) {
            // Its button opens pendingOrderUrl through the same redirectToWeb path that the header
            // uses.
            OrderPendingInfoBox(
                title = uiState.errorTitle.orEmpty(),
                description = uiState.errorMessage.orEmpty(),
                btnClick = {
                    redirectToWeb(uiState.pendingOrderUrl.orEmpty())
                },

                modifier = Modifier
                    .padding(top = 10.dp)
            )
        }

        // Puts the theme's standard section gap between the header area and the tabs.
        Spacer(modifier = Modifier.height(Constants.sectionSpacing))

        // Tab selection does nothing here. Which content shows depends only on the index passed to
        // the content lambda.
        // TabList needs a tab; the list is empty until the app products are read.
        if (dashboardListData.isNotEmpty()) TabList(
            dashboardListData,
            Modifier,
            onTabSelected = { }
        ) { tabsList ->
            // Each tab shows the products of the type listed at the same position in the known tab types
            when (itemsData.getOrNull(dashboardListData.indexOf(tabsList))) {
                "mobile_recharge" -> RechargeProductsMObilePrepaid(
                    items?.rechargeProducts,
                    context,
                    uiState,
                    resendClicked,
                    onRechargeDetailsClicked,
                    onRechargeAgainClick,
                    setProductType,
                    onSubscriptionDetails,
                )

                "gift_card" -> DashboardGiftCards(
                    items?.giftCardLandingPage,
                    setProductType,
                    onRechargeAgainClick,
                )

                "travel_sim" -> LastRechargesSection(
                    eSimList = eSimList,
                    onBuyClick = onPlanClick,
                    onViewClicked = onSimClick,
                    onTopUpClick = onRechargeAgainClick,
                    onShowHistoryClicked = onSimShowHistoryClicked,
                    onDeleteClicked = onDeleteSimClicked,
                    resId = items?.orderSIMITem ?: 0,
                    windowSizeClass = windowSizeClass
                )
            }
        }
    }
}

/**
 * Shows the travel SIM tab. An empty eSIM list shows a purchase prompt, and a non-empty one shows
 * a title followed by the eSIM items.
 */
@Composable
fun LastRechargesSection(
    eSimList: List<ESimData>,
    onBuyClick: NavigationCallback?,
    onViewClicked: NavigationCallback?,
    // By default the empty state's Buy runs the callback it is handed.
    onRepurchaseClicked: (NavigationCallback?) -> Unit = { it?.invoke(null) },
    onTopUpClick: NavigationCallback?,
    onShowHistoryClicked: (ESimData) -> Unit,
    onDeleteClicked: (ESimData) -> Unit,
    resId: Int,
    windowSizeClass: WindowSizeClass?
) {
    // Spaces all children 16dp apart vertically across the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
    ) {
        // An empty list takes the no-products branch, and nothing from the list branch is
        // composed.
        if (eSimList.isEmpty()) {
            val noProductsPurchasedText = getComposePrefOrResString(
                "ONEAPP_LAST_RECHARGES_NO_ORDERS_MR",
                R.string.ONEAPP_LAST_RECHARGES_NO_ORDERS_MR,
                LocalContext.current
            )
            val purchaseNowText = getComposePrefOrResString(
                "ONEAPP_LAST_RECHARGES_BUY_BTN_TS",
                R.string.ONEAPP_LAST_RECHARGES_BUY_BTN_TS,
                LocalContext.current
            )
            val selectProductText = getComposePrefOrResString(
                "ONEAPP_LAST_RECHARGES_DESCRIPTION_TS",
                R.string.ONEAPP_LAST_RECHARGES_DESCRIPTION_TS,
                LocalContext.current
            )
            // A resId of 0 means no image; DashboardContent passes 0 when orderSIMITem is null, so
            // painterResource is only called with a nonzero id.
            val imagePainter = if (resId != 0) painterResource(resId) else null
            // Tapping Buy hands onBuyClick to onRepurchaseClicked. With the default, it is invoked
            // with null.
            NoProductsPurchased(
                titleText = noProductsPurchasedText,
                subtitleText = selectProductText,
                buyButtonText = purchaseNowText,
                imagePainter = imagePainter,
                titleAlignment = null,
                onClick = { onRepurchaseClicked(onBuyClick) }
            )
        } else {
            // The title text is shown only when there is at least one eSIM.
            val myEsimsText = getComposePrefOrResString(
                "ONEAPP_DASHBOARD_TITLE_TS",
                R.string.ONEAPP_DASHBOARD_TITLE_TS,
                LocalContext.current
            )

            // Bold 20sp text with a 28sp line height for the section title.
            val style = TextStyle(
                fontSize = 20.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = myEsimsText, color = MaterialTheme.colorScheme.onBackground,
                style = style
            )

            // A null windowSizeClass gives a null width class, which falls through to the
            // one-per-row layout.
            val isViewStyle = windowSizeClass?.widthSizeClass

            // Medium and expanded widths show the eSIMs two per row
            val isViewResId = if (isViewStyle == WindowWidthSizeClass.Medium) {
                // Medium width selects the two-per-row layout.
                false
            } else if (isViewStyle == WindowWidthSizeClass.Expanded) {
                // Expanded width selects the two-per-row layout as well.
                false
            } else {
                // Compact or unknown width shows one eSIM per row.
                true
            }

            // In the single-column layout each item gets no weight and is stacked in list order.
            if (isViewResId) {
                eSimList.forEach { esimData ->
                    ESimItem(
                        esimData = esimData,
                        layoutWeight = null,
                        isExpanded = false,
                        action = onTopUpClick,
                        onShowHistoryClicked = onShowHistoryClicked,
                        onViewClicked = onViewClicked,
                        onDeleteClicked = onDeleteClicked
                    )
                }
            } else {
                (0 until eSimList.size).chunked(2).forEach { columnIndex ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(24.dp)
                    ) {
                        // Indices are split into pairs. Five eSIMs, for example, give the rows
                        // [0,1], [2,3] and [4]. An odd last item is alone in its row with weight
                        // 1, so it takes the full row width.
                        columnIndex.forEach { index ->
                            val esimItem = eSimList[index]
                            // The weight comes from the Row scope and is passed in as
                            // layoutWeight, so two items split the row equally around the 24dp
                            // gap.
                            ESimItem(
                                esimData = esimItem,
                                layoutWeight = Modifier.weight(1f),
                                isExpanded = false,
                                action = onTopUpClick,
                                onShowHistoryClicked = onShowHistoryClicked,
                                onViewClicked = onViewClicked,
                                onDeleteClicked = onDeleteClicked
                            )
                        }
                    }
                }
            }

        }
    }
}
