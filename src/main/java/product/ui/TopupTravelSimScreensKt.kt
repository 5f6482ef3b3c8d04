/*
 * Composable UI for topping up a travel SIM: the screen reads state from TopupTravelSimViewModel
 * and passes plain values and callbacks into TopupContent. TopupContent draws the SIM card, an
 * optional pack-history row, the plans area and a top-up button pinned to the bottom. Tapping a
 * plan goes back through viewModel::onTopupBundleSelected, and the grid re-marks the selected card
 * by comparing each productIdentifier with state.selectedBundle. The pack-history and countries
 * rows only set local flags in TopupTravelSimScreen. Those flags decide whether
 * BundleHistoryBottomSheet or CountriesBottomSheet is composed, and each sheet's dismiss callback
 * clears its own flag.
 */
package product.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.core.models.TopupBundleStatus
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.capitalizeWord
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.LoadingAnimation
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.WarningBanner
import com.melnerio.core_ui.theme.IndexedGrid
import com.melnerio.library_mobile_sim.R as SimR
import app.esim.TopupBundle
import app.esim.ESimData as TravelSim
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator
import navigation.TopupNavigator
import simcard.BundleHistoryBottomSheet
import simcard.SimCard

/**
 * Shows a tappable summary row with the number of countries and an info icon. It is reused both on
 * the main screen and as the first row inside CountriesBottomSheet, where onClicked closes the
 * sheet.
 */
@Composable
fun CountriesIncludedRow(countriesIncluded: List<String>, onClicked: () -> Unit) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .clickable {
                    onClicked()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count label is built in code rather than through getComposePrefOrResString,
            // choosing the singular only for exactly one entry: a size of 1 gives "1 country
            // included", while 0 or 3 give "0 countries included" and "3 countries included".
            val s = countriesIncluded.size.toString() + " " +
                (if (countriesIncluded.size == 1) "country" else "countries") + " included"
            Text(
                text = s,
                color = MaterialTheme.colorScheme.outline,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp),
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(SimR.drawable.info_point_border),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        }
    }
}

/**
 * Draws a single bundle: a coloured status badge, then Data, Valid and, when present, expiry
 * columns, and a divider at the bottom. The status colour is picked by comparing the bundle's
 * status string with the strings from TopupBundleStatus.
 */
@Composable
fun BundleCard(bundle: TopupBundle) {
    // The ACTIVE status string is held in a local so the first when branch can match on it. The
    // other statuses are looked up inline.
    val status = TopupBundleStatus.ACTIVE.getStatus()
    val statusText = bundle.status
    // Matching is exact string equality against each getStatus() result. EXPIRED and FINISHED
    // share one colour, and any other value, including a null status, falls through to the same
    // colour as ACTIVE.
    val statusColor = when (statusText) {
        status -> Color(0xE5448A0E)
        TopupBundleStatus.PENDING.getStatus() -> Color(0xE5A28925)
        TopupBundleStatus.EXPIRED.getStatus() -> Color(0xE5B61010)
        TopupBundleStatus.FINISHED.getStatus() -> Color(0xE5B61010)
        else -> Color(0xE5448A0E)
    }
    Row {
        Column(
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With a null status, capitalizeWord is skipped by the safe call and orEmpty leaves an
            // empty badge, which still shows its coloured padding. The first padding sets the
            // badge's offset, and the second is the space inside the coloured background.
            Text(
                text = statusText?.capitalizeWord().orEmpty(),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .background(statusColor)
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
            )

            Row(
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = getComposePrefOrResString(key = "ONEAPP_PRODUCTCARD_DATA_LABEL", R.string.ONEAPP_PRODUCTCARD_DATA_LABEL, LocalContext.current),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 24.sp
                        ),
                    )
                    Text(
                        text = bundle.amountFormatted,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        ),
                    )
                }

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = getComposePrefOrResString(
                            key = "oneApp_packHistorySheet_valid_label",
                            R.string.ONEAPP_PRODUCTCARD_VALID_LABEL,
                            LocalContext.current
                        ),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 24.sp
                        ),
                    )
                    // validityFormatted already reads as days, e.g. "7 days".
                    Text(
                        text = bundle.validityFormatted,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        ),
                    )
                }

                // The value is copied into a local so the smart cast from isNullOrEmpty applies. A
                // null or empty expiry date leaves out the whole third column, not just its value.
                val expiryDate = bundle.expiryDate
                if (!expiryDate.isNullOrEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(
                            text = getComposePrefOrResString(
                                key = "ONEAPP_SIMCARD_EXPIRE_LABEL",
                                R.string.ONEAPP_SIMCARD_EXPIRE_LABEL,
                                LocalContext.current
                            ),
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 24.sp
                            ),
                        )
                        Text(
                            text = expiryDate,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp
                            ),
                        )
                    }
                }
            }
            // The divider sits inside the padded column, so it runs under the text at the column's
            // width rather than across the whole row.
            HorizontalDivider(thickness = 1.dp, color = Color(0x54545657))
        }
    }
}

/**
 * The row matching the countries row, used to open the bundle-history sheet. Its title comes from
 * getComposePrefOrResString with a string resource as the fallback, and tapping inside the padded
 * area calls onClicked.
 */
@Composable
fun PackHistoryButton(onClicked: () -> Unit) {
    val context = LocalContext.current
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .clickable {
                    onClicked()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = getComposePrefOrResString(
                    key = "ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE",
                    defaultResId = R.string.ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE,
                    context = context,
                ),
                color = MaterialTheme.colorScheme.outline,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp),
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(SimR.drawable.info_point_border),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        }
    }
}

/**
 * Modal sheet listing every country name under a repeat of the countries summary row. onDismiss is
 * called both by the sheet's own dismiss request and by tapping that row. The sheet's visibility
 * is owned by the caller, which removes it from composition when onDismiss clears its flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountriesBottomSheet(
    sheetState: SheetState,
    scope: CoroutineScope,
    countries: List<String>,
    onDismiss: () -> Unit = {},
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        // The sheet body starts with the same clickable row used on the main screen, so tapping it
        // inside the sheet calls onDismiss and closes the sheet. The country names follow below it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            CountriesIncludedRow(countries, onDismiss)
            countries.forEach { country ->
                Text(
                    text = country,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp),
                )
            }
        }
    }
}

/**
 * One plan card, with a data section, a validity section, a divider and the sale price. Selection
 * only changes colours, and a tap anywhere on the outer column reports this bundle to
 * onBundleSelected.
 */
@Composable
fun TopupBundleItem(
    bundle: TopupBundle,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onBundleSelected: (TopupBundle) -> Unit,
) {
    // When selected, the two upper sections fill with the secondary colour and use onPrimary text,
    // and the border matches the fill. When not selected, the card uses the background colour with
    // an outline border.
    val background = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.background
    val textColor = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onBackground
    val borderColor = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.outline
    // The outer column is always painted with the plain background colour. Only the two inner
    // sections switch colour, so the sale-price area below the divider never shows selection.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .clickable { onBundleSelected(bundle) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the top section gets rounded top corners, matching the 4dp outer border. The
        // section below is drawn square to join it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    background,
                    RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
                .padding(start = 8.dp, top = 16.dp, end = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = getComposePrefOrResString("ONEAPP_TOPUPBUNDLES_DATA_LABEL", R.string.ONEAPP_TOPUPBUNDLES_DATA_LABEL, LocalContext.current),
                color = textColor,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
            )
            Text(
                text = bundle.amountFormatted,
                color = textColor,
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = getComposePrefOrResString("ONEAPP_VALIDITY", R.string.ONEAPP_VALIDITY, LocalContext.current),
                color = textColor,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
            )
            Text(
                text = bundle.validityFormatted,
                color = textColor,
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)
            )
        }
        HorizontalDivider(thickness = 1.dp, color = borderColor)
        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)) {
            // No colour is passed here, so the price keeps the default text colour whether or not
            // the card is selected.
            Text(
                text = bundle.saleFormatted,
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)
            )
        }
    }
}

/**
 * Chooses one of three states in order. Any bundles at all show the plans grid, even while
 * isLoading is true, so a reload keeps the current cards visible. The loader is shown only when
 * the list is empty and loading. Otherwise an error or "no plans" message appears.
 */
@Composable
fun PlansSection(
    bundles: List<TopupBundle>,
    countriesIncluded: List<String>,
    selectedBundle: String,
    isLoading: Boolean,
    showNoPlans: Boolean,
    onBundleSelected: (TopupBundle) -> Unit,
    onCountriesIncludedClicked: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title, the optional countries row and the grid are drawn only in this branch, so an
        // empty list never shows a plans heading.
        if (bundles.isNotEmpty()) {
            Text(
                text = getComposePrefOrResString(
                    key = "ONEAPP_ESIMTOPUP_PLANS_TITLE",
                    defaultResId = R.string.ONEAPP_ESIMTOPUP_PLANS_TITLE,
                    context = context,
                ),
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp)
            )

            // The countries row needs more than one country. With zero or one entry it is left
            // out, so the countries sheet cannot be opened from here.
            if (countriesIncluded.size > 1) {
                CountriesIncludedRow(countriesIncluded, onCountriesIncludedClicked)
            }

            // The card whose productIdentifier is selectedBundle is drawn as selected.
            IndexedGrid(
                modifier = Modifier.fillMaxWidth(),
                count = bundles.size,
            ) { index ->
                TopupBundleItem(bundle = bundles[index], selected = bundles[index].productIdentifier == selectedBundle, onBundleSelected = onBundleSelected)
            }
        } else if (isLoading) {
            // fillMaxSize inside a vertically scrolling parent gets an unbounded height, so the
            // loader's box is sized by its content while still centring it horizontally.
            Box(modifier = Modifier.fillMaxSize()) {
                LoadingAnimation(Modifier.align(Alignment.Center), MaterialTheme.colorScheme.secondary)
            }
        } else {
            // showNoPlans picks both the lookup key and the fallback resource, so the heading
            // reads either as "no plans" or as the internet error. The key and the fallback always
            // change together.
            Text(
                text = getComposePrefOrResString(
                    key = if (showNoPlans) "ONEAPP_ESIMTOPUP_NOPLANS_TITLE" else "ONEAPP_INTERNET_ERROR_MESSAGE",
                    defaultResId = if (showNoPlans) R.string.ONEAPP_ESIMTOPUP_NOPLANS_TITLE else R.string.ONEAPP_INTERNET_ERROR_MESSAGE,
                    context = context,
                ),
                color = MaterialTheme.colorScheme.error,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp)
            )

            // This body text is shown under both headings: the no-plans text follows the internet
            // error heading as well.
            Text(
                text = getComposePrefOrResString(
                    key = "ONEAPP_ESIMTOPUP_NOPLANS_TEXT",
                    defaultResId = R.string.ONEAPP_ESIMTOPUP_NOPLANS_TEXT,
                    context = context,
                ),
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
            )
        }
    }
}

/**
 * Lays out the scrolling screen body with a top-up button box stacked over its bottom edge in the
 * same Box. A null SIM hides the card and the pack-history row, but the plans section and button
 * are still drawn.
 */
@Composable
fun TopupContent(
    bundle: TravelSim?,
    countriesIncluded: List<String>,
    topupBundles: List<TopupBundle>,
    selectedBundle: String,
    topupLabel: String,
    modifier: Modifier = Modifier,
    bundleStatus: String?,
    isLoading: Boolean,
    showNoPlans: Boolean,
    onBundleSelected: (TopupBundle) -> Unit,
    topupNavigator: TopupNavigator,
    onBundleHistoryClicked: () -> Unit,
    onCountriesIncludedClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The 64dp bottom padding leaves room at the end of the scrolled content, because the
        // button box below is drawn over the column's lower edge.
        Column(
            modifier = Modifier
                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 64.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The card is shown in top-up mode with a click handler that does nothing, so tapping
            // it here has no effect.
            bundle?.let {
                SimCard(sim = it, isTopupScreen = true, onClick = {})
            }

            // Comparing with true treats both a null SIM and a false flag as having no history.
            if (bundle?.hasPackHistory == true) {
                // Show pack history button
                PackHistoryButton(onBundleHistoryClicked)
            }

            PlansSection(
                bundles = topupBundles,
                countriesIncluded = countriesIncluded,
                selectedBundle = selectedBundle,
                isLoading = isLoading,
                showNoPlans = showNoPlans,
                onBundleSelected = onBundleSelected,
                onCountriesIncludedClicked = onCountriesIncludedClicked
            )

            // The banner gets an empty content lambda and keeps its own 24dp bottom padding inside
            // the column's spacing.
            WarningBanner(Modifier.padding(bottom = 24.dp)) {}
        }

        // Top-up button pinned to the bottom over a translucent background
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background.copy(alpha = 0.9f))
                .align(Alignment.BottomCenter)
        ) {
            // The resolved string is used as a format pattern with one argument. A non-empty
            // topupLabel is passed with a leading space, for example "5 GB" becomes " 5 GB", while
            // an empty label passes "" and also disables the button. On click, bundleStatus, which
            // the screen fills from state.topUpUrl, is handed to navigateToTopup.
            DefaultButton(
                text = String.format(
                    getComposePrefOrResString(
                        key = "ONEAPP_ESIMTOPUP_TOPUPBTN",
                        defaultResId = R.string.ONEAPP_ESIMTOPUP_TOPUPBTN,
                        LocalContext.current
                    ),
                    if (topupLabel.isNotEmpty()) " $topupLabel" else ""
                ),
                modifier = Modifier.padding(24.dp),
                enabled = topupLabel.isNotEmpty(),
                onClick = { topupNavigator.navigateToTopup(bundleStatus) }
            )
        }
    }
}

/**
 * Entry point: it wires the view model's flows and the two navigators into TopupContent and owns
 * the local visibility flags for both bottom sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopupTravelSimScreen(
    viewModel: TopupTravelSimViewModel = hiltViewModel(),
    navigator: Navigator,
    topupNavigator: TopupNavigator,
) {
    // The main state is collected with lifecycle awareness, while noPlansAvailable below uses
    // plain collectAsState. Any change to either flow recomposes the whole screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // showSheet controls the countries sheet and showBottomSheet controls the history sheet. Both
    // are remembered, so they survive recomposition but not the screen leaving composition.
    var showSheet by remember { mutableStateOf(false) }
    var showBottomSheet by remember { mutableStateOf(false) }
    val noPlansAvailable by viewModel.noPlansAvailable.collectAsState()
    // This single sheet state is passed to both sheets. The scope is passed to both as well.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // Overrides system back for this screen so it always goes through navigator.navigateUp instead
    // of the default back handling.
    BackHandler { navigator.navigateUp() }

    TopupContent(
        bundle = state.simData,
        countriesIncluded = state.currentSimCountries,
        topupBundles = state.bundles,
        selectedBundle = state.selectedBundle,
        topupLabel = state.topupLabel,
        bundleStatus = state.topUpUrl,
        isLoading = state.isLoading,
        showNoPlans = noPlansAvailable,
        onBundleSelected = viewModel::onTopupBundleSelected,
        topupNavigator = topupNavigator,
        onBundleHistoryClicked = { showBottomSheet = true },
        onCountriesIncludedClicked = { showSheet = true },
    )

    // The sheet is only in composition while its flag is true. Its trailing lambda resets the
    // flag, which removes the sheet on the next recomposition.
    if (showBottomSheet)
        BundleHistoryBottomSheet(sheetState, scope, state.bundleHistory) { showBottomSheet = false }

    // The countries sheet shows the same state.currentSimCountries list as the summary row.
    // Dismissing it, from the sheet or from its first row, sets showSheet back to false.
    if (showSheet)
        CountriesBottomSheet(sheetState = sheetState, scope = scope,
            state.currentSimCountries) { showSheet = false }
}
