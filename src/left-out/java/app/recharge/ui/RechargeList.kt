/*
 * Renders past mobile-recharge and gift-card orders in Jetpack Compose, plus a bottom sheet with
 * one order's details. Both list composables take the same path. An empty list shows
 * NoProductsPurchased, whose button navigates to recharge and then sets the product filter.
 * Otherwise a title is followed by RechargeCards, laid out in rows for Medium or Expanded widths
 * and in a single column for any other width. RechargeCard and RechargeDetailsSheet each look up a
 * country flag drawable by name at runtime, fall back to a default drawable, and leave the rest of
 * the drawing to content composables.
 */
package app.recharge.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.LastRecharge
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultBottomSheet
import com.melnerio.core_ui.theme.NoProductsPurchased
import com.melnerio.core_ui.theme.getComposePrefOrResString
import kotlinx.coroutines.CoroutineScope

/**
 * A fully populated LastRecharge built from literal values; its CountryCodeClass is filled
 * positionally, with null in most slots.
 */
val sampleRecharge =
    LastRecharge(
        createdAt = "2024-01-20T10:00:00Z",
        amount = "10.00",
        status = "SUCCESS",
        currency = "$",
        orderId = "order12345",
        recipient = "+15551234567",
        recipientNickName = "My Friend",
        effCost = "10.00",
        effCostUSD = "9.00",
        effCostCurrency = "USD",
        subscriptionId = "sub7890",
        updatedAt = "2023-12-20T10:00:00Z",
        recurring = "monthly",
        nextChargeScheduledFor = "2024-02-20T10:00:00Z",
        recurringOrderDate = "2024-01-20T10:00:00Z",
        recurringReminderDays = "7 days before",
        updatedRecurringOrderDate = "Jan 20, 2024",
        updatedRecurring = "$10.00",
        accountId = "+15559876543",
        openPrice = "10.00",
        iso3 = "US",
        operator = "Verizon",
        country =
            CountryCodeClass(
                "United States",
                "US",
                null,
                null,
                null,
                null,
                "RO",
                null,
                null,
                444,
                null,
            ),
    )

const val emptyIndex = 0

/**
 * Shows mobile-recharge history; the window size arrives through appColors, and a bottomResource
 * of 0 means no image. Empty and non-empty lists take separate branches, and only the non-empty
 * branch looks at the width class.
 */
@Composable
fun MobileRechargeList(
    rechargedList: List<LastRecharge>,
    onResendClicked: (LastRecharge) -> Unit,
    onRechargeDetailsClicked: (LastRecharge) -> Unit,
    onBuyClicked: NavCallbacks,
    setProductType: (ProductTypeFilter) -> Unit,
    bottomResource: Int = 0,
    appColors: WindowSizeClass? = null,
) {
    val context = LocalContext.current
    // Null when no WindowSizeClass is given; null never matches Medium or Expanded, so the cards
    // fall back to the stacked layout.
    val selectedTab = appColors?.widthSizeClass
    Column(verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)) {
        if (rechargedList.isEmpty()) {
            // Each text is fetched by passing a key string together with the matching string
            // resource id, then handed to NoProductsPurchased by position.
            val drawable = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_NO_ORDERS_MR", R.string.ONEAPP_LAST_RECHARGES_NO_ORDERS_MR, context)
            val secondaryText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_BUY_BTN_MR", R.string.ONEAPP_LAST_RECHARGES_BUY_BTN_MR, context)
            val buttonText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_DESCRIPTION_MR", R.string.ONEAPP_LAST_RECHARGES_DESCRIPTION_MR, context)
            // painterResource is called only for a nonzero id, because 0 is the default that means
            // no image; in that case NoProductsPurchased receives null.
            val bottomDeImageSource = if (bottomResource != 0) painterResource(bottomResource) else null

            // Remembered against both callbacks, so recomposition reuses the same lambda until
            // either callback changes; a click first navigates to recharge, then sets the filter
            // to MOBILE_RECHARGE.
            val onClick: () -> Unit =
                remember(onBuyClicked, setProductType) {
                    {
                        onBuyClicked.navigateToRecharge()
                        setProductType(ProductTypeFilter.MOBILE_RECHARGE)
                    }
                }

            NoProductsPurchased(
                drawable,
                buttonText,
                secondaryText,
                bottomDeImageSource,
                null,
                onClick = onClick,
            )
        } else {
            // The title is fetched with the same key-plus-resource lookup as the empty-state
            // texts, and its color comes from the app theme.
            val title = getComposePrefOrResString("ONEAPP_DASHBOARD_TITLE_MR", R.string.ONEAPP_DASHBOARD_TITLE_MR, context)
            Text(
                text = title,
                color = AppTheme.colors.o,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
            )

            // Wider windows show the recharges as rows of cards
            if (selectedTab == WindowWidthSizeClass.Medium || selectedTab == WindowWidthSizeClass.Expanded) {
                // Rows are built from item indices rather than from the items themselves, and each
                // index is read back from rechargedList inside the row.
                val indices = 0 until rechargedList.size
                val rows = sa.n_2.V(indices)

                rows.forEach { rowIndices ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        rowIndices.forEach { index ->
                            val recharge = rechargedList[index]
                            // weight(1f) gives every card in a row an equal share of the width:
                            // with two cards and the 24.dp spacing, each gets (rowWidth − 24.dp) /
                            // 2.
                            RechargeCard(
                                recharge = recharge,
                                modifier = androidx.compose.foundation.layout.c_2.d(Modifier.weight(1f), 190),
                                productType = "mobile_recharge",
                                setProductType = setProductType,
                                onResendClicked = onResendClicked,
                                onRechargeDetailsClicked = onRechargeDetailsClicked,
                            )
                        }
                    }
                }
            } else {
                // Compact or unknown widths stack one full-width card per recharge, spaced 16.dp
                // apart by the Column arrangement.
                rechargedList.forEach { recharge ->
                    RechargeCard(
                        recharge = recharge,
                        productType = "mobile_recharge",
                        setProductType = setProductType,
                        onResendClicked = onResendClicked,
                        onRechargeDetailsClicked = onRechargeDetailsClicked,
                    )
                }
            }
        }
    }
}

/**
 * Same flow as MobileRechargeList, but with gift-card string keys, the GIFT_CARD filter and the
 * "gift_card" productType; here the outer Column also fills the maximum width.
 */
@Composable
fun GiftCardRechargeList(
    rechargedList: List<LastRecharge>,
    onResendClicked: (LastRecharge) -> Unit,
    onRechargeDetailsClicked: (LastRecharge) -> Unit,
    onBuyClicked: NavCallbacks,
    setProductType: (ProductTypeFilter) -> Unit,
    bottomResource: Int = 0,
    appColors: WindowSizeClass? = null,
) {
    val context = LocalContext.current
    val selectedTab = appColors?.widthSizeClass

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
    ) {
        if (rechargedList.isEmpty()) {
            val drawable = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_NO_ORDERS_GC", R.string.ONEAPP_LAST_RECHARGES_NO_ORDERS_GC, context)
            val secondaryText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_BUY_BTN_GC", R.string.ONEAPP_LAST_RECHARGES_BUY_BTN_GC, context)
            val buttonText = getComposePrefOrResString("ONEAPP_LAST_RECHARGES_DESCRIPTION_GC", R.string.ONEAPP_LAST_RECHARGES_DESCRIPTION_GC, context)
            // As in the mobile list, an id of 0 skips painterResource and passes null.
            val bottomDeImageSource = if (bottomResource != 0) painterResource(bottomResource) else null

            // Same remembered callback as the mobile list, except that the filter set after
            // navigation is GIFT_CARD.
            val onClick: () -> Unit =
                remember(onBuyClicked, setProductType) {
                    {
                        onBuyClicked.navigateToRecharge()
                        setProductType(ProductTypeFilter.GIFT_CARD)
                    }
                }

            NoProductsPurchased(
                drawable,
                buttonText,
                secondaryText,
                bottomDeImageSource,
                null,
                onClick = onClick,
            )
        } else {
            val title = getComposePrefOrResString("ONEAPP_DASHBOARD_TITLE_GC", R.string.ONEAPP_DASHBOARD_TITLE_GC, context)
            Text(
                text = title,
                color = AppTheme.colors.o,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
            )

            // Wider windows show the recharges as rows of cards
            if (selectedTab == WindowWidthSizeClass.Medium || selectedTab == WindowWidthSizeClass.Expanded) {
                // As in the mobile list, index rows lay out the cards with equal weights and 24.dp
                // gaps.
                val indices = 0 until rechargedList.size
                val rows = sa.n_2.V(indices)

                rows.forEach { rowIndices ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        rowIndices.forEach { index ->
                            val recharge = rechargedList[index]
                            RechargeCard(
                                recharge = recharge,
                                modifier = androidx.compose.foundation.layout.c_2.d(Modifier.weight(1f), 190),
                                productType = "gift_card",
                                setProductType = setProductType,
                                onResendClicked = onResendClicked,
                                onRechargeDetailsClicked = onRechargeDetailsClicked,
                            )
                        }
                    }
                }
            } else {
                rechargedList.forEach { recharge ->
                    RechargeCard(
                        recharge = recharge,
                        productType = "gift_card",
                        setProductType = setProductType,
                        onResendClicked = onResendClicked,
                        onRechargeDetailsClicked = onRechargeDetailsClicked,
                    )
                }
            }
        }
    }
}

/**
 * Wraps RechargeDetailsContent in DefaultBottomSheet, passing sheetState and scope straight
 * through; trackDataEvents and screens default to no-ops and are only forwarded to the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RechargeDetailsSheet(
    sheetState: SheetState,
    scope: CoroutineScope,
    rechargeDetails: LastRecharge,
    onDismiss: () -> Unit,
    trackDataEvents: () -> Unit = {},
    screens: () -> Unit = {},
) {
    // Created once with true and kept across recompositions, then shared with
    // RechargeDetailsContent, which receives the state object itself and can change it.
    val showSheets = remember { mutableStateOf(true) }
    val context = LocalContext.current

    // Get flag resource ID
    var flag =
        rechargeDetails.country?.flag
    // getIdentifier finds a drawable named "flag_" plus the flag value and returns 0 when none
    // exists; a null country or flag gives the name "flag_null". Keyed on flag, so the lookup runs
    // again only when the flag changes.
    val flagResourceId =
        remember(flag) {
            context.resources.getIdentifier(
                "flag_${rechargeDetails.country?.flag}",
                "drawable",
                context.packageName,
            )
        }
    // A zero id is replaced by R.drawable.zz, so the content always receives a drawable id.
    val flagResId = if (flagResourceId != 0) flagResourceId else R.drawable.zz

    // The title comes straight from stringResource, not from the key-based lookup the lists use.
    DefaultBottomSheet(
        title = stringResource(R.string.ONEAPP_PRODUCTCARD_DETAILS_LABEL),
        state = sheetState,
        scope = scope,
        onDismiss = onDismiss,
    ) {
        RechargeDetailsContent(
            rechargeDetails,
            flagResId,
            context,
            trackDataEvents,
            screens,
            showSheets,
        )
    }
}

/**
 * Draws one clickable recharge card whose flag falls back to R.drawable.global; the caller's
 * modifier is applied to the Card and is also passed on to RechargeCardContent.
 */
@Composable
fun RechargeCard(
    recharge: LastRecharge,
    modifier: Modifier = Modifier,
    productType: String,
    setProductType: (ProductTypeFilter) -> Unit,
    onResendClicked: (LastRecharge) -> Unit,
    onRechargeDetailsClicked: (LastRecharge) -> Unit,
) {
    val context = LocalContext.current
// Get flag resource ID
    val flagResourceId =
        remember(recharge.country?.flag) {
            // Same name-based flag lookup as the details sheet, keyed on this recharge's flag: a
            // flag of "us" looks up drawable flag_us, and a missing drawable gives 0.
            context.resources.getIdentifier(
                "flag_${recharge.country?.flag}",
                "drawable",
                context.packageName,
            )
        }
    val flag = if (flagResourceId != 0) flagResourceId else R.drawable.global

    // The click lambda is remembered against the callback and the recharge, so a new lambda is
    // built only when either of them changes.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(onRechargeDetailsClicked, recharge) { { onRechargeDetailsClicked(recharge) } },
                ),
        colors =
            CardColors(
                containerColor = AppTheme.colors.F,
                contentColor = AppTheme.colors.q,
                disabledContainerColor = AppTheme.colors.F,
                disabledContentColor = AppTheme.colors.q,
            ),
    ) {
        // productType, setProductType and onResendClicked are only forwarded here; the card itself
        // calls only onRechargeDetailsClicked.
        RechargeCardContent(modifier, recharge, flag, context, setProductType, productType, onResendClicked)
    }
}
