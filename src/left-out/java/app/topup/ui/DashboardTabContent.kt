/*
 * Renders the body of one dashboard tab as a vertical column of sections. The tab name is compared
 * with three localized titles from loadString. That match picks the tab's section list from
 * screenItems and a category key. Each section is then drawn according to its sectionName:
 * subscriptions, text banners, or the recharge list for that category. An unknown tab name or
 * section name draws nothing except the bottom spacer.
 */
package app.topup.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnerio.core.models.ScreenItems
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.loadString
import components.GiftCardRechargeList
import components.MobileRechargeList
import components.textBanners
import navigation.NavigateStringAction
import app.ui.state.DashboardUiState

/**
 * Composable that renders the tab-filtered content body of the Dashboard.
 */
@Composable
fun lastRechargeTabContent(
    tabName: String,
    screenItems: ScreenItems?,
    uiState: DashboardUiState,
    context: Context,
    onRechargeNowClick: (String) -> Unit,
    onRechargeAgainClick: (String) -> Unit,
    navigateStringAction: NavigateStringAction,
    onHistoryItemClick: (String) -> Unit,
    displayState: e0.b,
    plans: List<Any>,
    subscriptionDetailsAction: NavigateStringAction,
    subscriptionManageAction: NavigateStringAction,
    onSubscriptionClick: (String) -> Unit,
    onSubscriptionCancel: (String) -> Unit,
) {
    // The tab name must equal a loaded title exactly. For example, the localized MR title selects
    // screenItems.mrDashboard, while any other string gives null, so no sections render.
    val currentTabSections = when {
        tabName == loadString("ONEAPP_TAB_TITLE_MR", R.string.ONEAPP_TAB_TITLE_MR, context) -> screenItems?.mrDashboard
        tabName == loadString("ONEAPP_TAB_TITLE_GC", R.string.ONEAPP_TAB_TITLE_GC, context) -> screenItems?.gcDashboard
        tabName == loadString("ONEAPP_TAB_TITLE_TS", R.string.ONEAPP_TAB_TITLE_TS, context) -> screenItems?.tsDashboard
        else -> null
    }

    // The same three comparisons run again to produce the category key used below. The TS tab
    // yields ts_dashboard, which has no last_recharges branch, so that tab never shows a recharge
    // list.
    val category = when {
        tabName == loadString("ONEAPP_TAB_TITLE_MR", R.string.ONEAPP_TAB_TITLE_MR, context) -> "mr_dashboard"
        tabName == loadString("ONEAPP_TAB_TITLE_GC", R.string.ONEAPP_TAB_TITLE_GC, context) -> "gc_dashboard"
        tabName == loadString("ONEAPP_TAB_TITLE_TS", R.string.ONEAPP_TAB_TITLE_TS, context) -> "ts_dashboard"
        else -> null
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(36.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null section list skips the loop, and a null section or an unmatched name falls
        // through the when and draws nothing. Sections render in list order, spaced 36 dp apart.
        currentTabSections?.forEach { section ->
            when (section?.sectionName) {
                "subscriptions" -> {
                    DashboardSubscriptions(
                        plans,
                        navigateStringAction,
                        subscriptionDetailsAction,
                        null,
                        subscriptionManageAction,
                        onSubscriptionClick,
                        onSubscriptionCancel,
                        uiState.selectedPosition,
                        displayState
                    )
                }
                "text_banners" -> {
                    val customTextCards = section?.customTextCards
                    // Banners render only when both the section and its card list are non-null,
                    // and they use the section's own orientation.
                    if (section != null && customTextCards != null) {
                        textBanners(customTextCards, section.orientation, null)
                    }
                }
                "last_recharges" -> {
                    // For last_recharges, the mobile dashboard shows rechargedList and the
                    // gift-card dashboard shows giftCardList. Both lists share the same callbacks,
                    // selected position and display state.
                    if (category == "mr_dashboard") {
                        MobileRechargeList(
                            uiState.rechargedList,
                            onRechargeNowClick,
                            onRechargeAgainClick,
                            navigateStringAction,
                            onHistoryItemClick,
                            uiState.selectedPosition,
                            displayState
                        )
                    } else if (category == "gc_dashboard") {
                        GiftCardRechargeList(
                            uiState.giftCardList,
                            onRechargeNowClick,
                            onRechargeAgainClick,
                            navigateStringAction,
                            onHistoryItemClick,
                            uiState.selectedPosition,
                            displayState
                        )
                    }
                }
            }
        }
        // Drawn after the sections in every case, so the bottom spacing stays even when no section
        // rendered.
        Spacer(modifier = Modifier.height(Constants.bottomSpacing))
    }
}
