/*
 * Builds a scrollable eSIM destinations screen in Jetpack Compose from an optional list of
 * sections, drawing a country picker, a region-tabbed product list and a device compatibility
 * banner according to each section's name and visibility flag. When the section list is null or
 * empty, the same pieces are drawn in a fixed order instead. DestinationsScreen passes the region
 * list, the selected region and the click callbacks down to ProductList. ProductList draws region
 * tabs, then one ProductItem card per product of the selected region, in one column or in rows of
 * two depending on the window width class. The selected region is not held here: tab taps go out
 * through onDestinationSelected, and the tabs and cards change only when the caller passes a new
 * selectedRegion.
 */
package product.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.EsimInstallCard
import app.components.RegionTabs
import app.esim.ESimData
import app.esim.Product
import app.esim.Region
import androidx.compose.material.icons.Icons
import androidx.compose.ui.res.stringResource
import com.melnerio.core.models.ScreenSection
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.CompatibilityBanner
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.ErrorDialog
import com.melnerio.core_ui.theme.SelectCountryField
import com.melnerio.core_ui.theme.SwitchRow
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * Sample regions: only "local" has products (three at the same price) and true as its last
 * argument, while "regional" and "global" have empty product lists and false.
 */
val regions = listOf(
    Region("local", "Local", listOf(Product(price = "$24.99", country = "Turkey"), Product(price = "$24.99", country = "Greece"), Product(price = "$24.99", country = "Spain")), true),
    Region("regional", "Regional", emptyList(), false),
    Region("global", "Global", emptyList(), false),
)
/**
 * Every callback is only forwarded to child composables; the screen keeps no state of its own
 * except the scroll position and the remembered eSIM. A null regionList hides the tabs and
 * products entirely, while a null selectedRegion still shows the tabs but no cards.
 */
@Composable
fun DestinationsScreen(
    modifier: Modifier = Modifier,
    sections: List<ScreenSection?>? = emptyList(),
    isLoading: Boolean = false,
    onBack: (String) -> Unit = {},
    onNavigateUp: (String) -> Unit = {},
    navigateToDevices: () -> Unit,
    onSelectCountryClicked: () -> Unit,
    onProductClicked: (String) -> Unit,
    onDestinationSelected: (String) -> Unit,
    onRetry: () -> Unit = {},
    onEsimClicked: (String) -> Unit = {},
    onEsimSelected: (ESimData) -> Unit = {},
    onSandboxChanged: (Boolean) -> Unit = {},
    onDismissSupport: () -> Unit = {},
    destinations: List<Product> = emptyList(),
    regionList: List<Region>?,
    selectedRegion: Region?,
    isDeviceCompatible: Boolean?,
    windowSizeClass: WindowSizeClass?,
) {
    // These flags are fixed locals, so on every composition the sandbox switch, error dialog and
    // install card stay hidden and the compatibility banner is shown wherever its section is
    // drawn.
    val sandboxEnabled = false
    val compatibilityBannerShown = true
    val showError = false
    val showInstallCard = false
    val scrollState = rememberScrollState()
    // Remembered across recompositions and starting as null, so the install card has nothing to
    // show until this is set; its onDismiss resets it to null.
    val lastDismissedEsim = remember { mutableStateOf<ESimData?>(null) }

    // All content scrolls as one column, so every product card is composed at once rather than
    // lazily.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start,
    ) {

        if (sandboxEnabled) {
            // The switch always reports false to onSandboxChanged, whatever the new checked value.
            SwitchRow(
                label = "Enable Sandbox",
                labelFontSize = 18.sp,
                shape = RoundedCornerShape(4.dp),
                contentPadding = PaddingValues(12.dp),
                isChecked = sandboxEnabled,
                onCheckedChanged = { onSandboxChanged(false) },
            )
        }

        // isNullOrEmpty smart-casts sections to a non-null list inside this branch; a null or
        // empty list takes the fixed-order fallback below.
        if (!sections.isNullOrEmpty()) {
            // Sections are drawn in the order the comparator gives, not the order of the input
            // list; sortedWith returns a new list and leaves sections unchanged.
            for (section in sections.sortedWith(SectionOrderComparator())) {
                // showOnScreen != true treats null the same as false, so only sections explicitly
                // marked true are drawn.
                if (section == null || section.showOnScreen != true) continue

                // Matching is on the exact sectionName string: unknown names and "ts_esims" draw
                // nothing, and a name that appears twice draws its content twice.
                when (section.sectionName) {
                    "ts_country_picker" -> {
                        Spacer(modifier = Modifier.height(24.dp))
                        // Each text comes from getComposePrefOrResString with a key and the
                        // R.string resource of the same name.
                        SelectCountryField(
                            title = getComposePrefOrResString("ONEAPP_SELECTCOUNTRY_TITLE", R.string.ONEAPP_SELECTCOUNTRY_TITLE, LocalContext.current),
                            placeholder = getComposePrefOrResString("ONEAPP_COUNTRYSEARCH_HINT", R.string.ONEAPP_COUNTRYSEARCH_HINT, LocalContext.current),
                            description = getComposePrefOrResString("ONEAPP_SELECTCOUNTRY_DESCRIPTION", R.string.ONEAPP_SELECTCOUNTRY_DESCRIPTION, LocalContext.current),
                            onClick = onSelectCountryClicked,
                        )
                    }

                    "ts_popular_destinations" -> {
                        Spacer(modifier = Modifier.height(Constants.SectionSpacing))
                        // With a null regionList the spacers above and below are still drawn, so
                        // the section keeps its vertical space.
                        if (regionList != null) {
                            ProductList(
                                regionList = regionList,
                                selectedRegion = selectedRegion,
                                navigateToProduct = onProductClicked,
                                onDestinationSelected = onDestinationSelected,
                                windowSizeClass = windowSizeClass,
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    "ts_compatibility_banner" -> {
                        if (compatibilityBannerShown) {
                            Spacer(modifier = Modifier.height(12.dp))
                            CompatibilityBanner(
                                isCompatible = isDeviceCompatible,
                                showFrameworkBanner = false,
                                onGoToDeviceClicked = navigateToDevices,
                                onDismiss = onDismissSupport,
                            )
                            Spacer(modifier = Modifier.height(36.dp))
                        }
                    }

                    "ts_promotion_card" -> {
                        // This section adds only a 36dp gap here.
                        Spacer(modifier = Modifier.height(36.dp))
                        val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    }

                    "ts_esims" -> {}
                }
            }
        } else {
            // Matches the section branches in the order picker, promotion gap, popular
            // destinations, compatibility banner, so the product list gets 36dp plus
            // SectionSpacing above it.
            Spacer(modifier = Modifier.height(24.dp))
            SelectCountryField(
                title = getComposePrefOrResString("ONEAPP_SELECTCOUNTRY_TITLE", R.string.ONEAPP_SELECTCOUNTRY_TITLE, LocalContext.current),
                placeholder = getComposePrefOrResString("ONEAPP_COUNTRYSEARCH_HINT", R.string.ONEAPP_COUNTRYSEARCH_HINT, LocalContext.current),
                description = getComposePrefOrResString("ONEAPP_SELECTCOUNTRY_DESCRIPTION", R.string.ONEAPP_SELECTCOUNTRY_DESCRIPTION, LocalContext.current),
                onClick = onSelectCountryClicked,
            )
            Spacer(modifier = Modifier.height(36.dp))
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            Spacer(modifier = Modifier.height(Constants.SectionSpacing))
            if (regionList != null) {
                ProductList(
                    regionList = regionList,
                    selectedRegion = selectedRegion,
                    navigateToProduct = onProductClicked,
                    onDestinationSelected = onDestinationSelected,
                    windowSizeClass = windowSizeClass,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            if (compatibilityBannerShown) {
                Spacer(modifier = Modifier.height(12.dp))
                CompatibilityBanner(
                    isCompatible = isDeviceCompatible,
                    showFrameworkBanner = false,
                    onGoToDeviceClicked = navigateToDevices,
                    onDismiss = onDismissSupport,
                )
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
    }

    // Composed after the Column, outside the scrolling content.
    if (showError) {
        ErrorDialog(
            title = stringResource(R.string.ONEAPP_GENERAL_ERROR_MESSAGE),
            message = "",
            icon = Icons.Filled.Warning,
            confirmAction = onRetry,
        )
    }

    // The card needs both the flag and a remembered eSIM; clearing lastDismissedEsim on dismiss
    // recomposes and removes it, and onSelected passes the captured local value, not a later state
    // value.
    if (showInstallCard) {
        val dismissedEsim = lastDismissedEsim.value
        if (dismissedEsim != null) {
            EsimInstallCard(
                iccId = dismissedEsim.iccId,
                operatorName = dismissedEsim.name,
                validDate = dismissedEsim.validity,
                country = dismissedEsim.country,
                onSelected = { onEsimSelected(dismissedEsim) },
                onDismiss = { lastDismissedEsim.value = null },
            )
        }
    }
}

/**
 * A tap sends description to navigateToProduct, not id or key; ProductList fills description with
 * the product's country name, or an empty string when it is null.
 */
@Composable
fun ProductItem(
    id: Int,
    key: String,
    title: String,
    subtitle: String,
    price: String,
    description: String = "",
    country: String,
    validity: String,
    modifier: Modifier = Modifier,
    navigateToProduct: (String) -> Unit,
) {
    // Color stops at positions 0, 0.4, 0.6 and 1, handed to RegionCardContent for the card
    // background.
    val gradient = arrayOf(
        0f to Color(0x33027AC3),
        0.4f to Color(0x1BFFFFFF),
        0.6f to Color(0x0DFFFFFF),
        1f to Color(0x3380D452),
    )

    Box(modifier = modifier) {
        Card(
            modifier = modifier
                .height(160.dp)
                .fillMaxWidth()
                .clickable { navigateToProduct(description) },
            shape = RoundedCornerShape(8.dp),
            colors = CardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainer,
                contentColor = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                disabledContentColor = MaterialTheme.colorScheme.onSurface,
            ),
        ) {
            // The value RegionCardContent returns is invoked with the Card's content scope as its
            // argument.
            RegionCardContent(gradient, title, key, id, price)(this)
        }
    }
}

/**
 * Draws the region tabs, a title for the local region only, and then the selected region's
 * products as cards.
 */
@Composable
fun ProductList(
    regionList: List<Region>?,
    selectedRegion: Region?,
    modifier: Modifier = Modifier,
    navigateToProduct: (String) -> Unit,
    onDestinationSelected: (String) -> Unit,
    windowSizeClass: WindowSizeClass? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // regionList may be null here and is passed to the tabs unchanged.
        RegionTabs(regionList, selectedRegion = selectedRegion, onRegionSelected = onDestinationSelected)

        // The selected region's id, or null when no region is selected; only this id decides
        // whether the title is shown.
        val filterValue = if (selectedRegion != null) { selectedRegion.id } else null

        // For example, the "local" sample region shows the popular-destinations title, while
        // "regional" and "global" show none.
        if (filterValue == "local") {
            Text(
                text = getComposePrefOrResString("ONEAPP_POPULARDESTINATIONS_TITLE", R.string.ONEAPP_POPULARDESTINATIONS_TITLE, LocalContext.current),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp,
                ),
            )
        }

        // Medium and expanded widths lay the products out in rows of two.
        val widthSizeClass = windowSizeClass?.widthSizeClass
        // A null windowSizeClass gives a null width class, so it falls into the single-column
        // branch along with Compact.
        if (widthSizeClass != WindowWidthSizeClass.Medium && widthSizeClass != WindowWidthSizeClass.Expanded) {
            // orEmpty turns a null region or product list into no cards at all.
            for (product in selectedRegion?.products.orEmpty()) {
                // The title falls back from displayName to country to an empty string;
                // flagResourceId is passed through as is.
                ProductItem(
                    id = product.flagResourceId,
                    key = product.region ?: "",
                    title = product.displayName ?: product.country ?: "",
                    subtitle = product.operatorName ?: "",
                    price = product.priceFormatted ?: "",
                    description = product.country ?: "",
                    country = product.iso ?: "",
                    validity = "",
                    navigateToProduct = navigateToProduct,
                )
            }
        } else {
            // Despite the name, this counts products; chunked(2) pairs their indices, so three
            // products give [0, 1] and [2], that is, two rows.
            val rowCount = selectedRegion?.products?.size ?: 0
            for (rowIndex in (0 until rowCount).chunked(2)) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each card has weight 1f, so two cards share the row width equally around the
                    // 24dp gap, and a lone last card takes the whole row.
                    for (idx in rowIndex) {
                        // Each field is looked up again by index; the title falls back the same
                        // way as in the single-column branch, and a missing flag id becomes 0.
                        ProductItem(
                            id = selectedRegion?.products?.get(idx)?.flagResourceId ?: 0,
                            key = selectedRegion?.products?.get(idx)?.region ?: "",
                            title = selectedRegion?.products?.get(idx)?.let { it.displayName ?: it.country } ?: "",
                            subtitle = selectedRegion?.products?.get(idx)?.operatorName ?: "",
                            price = selectedRegion?.products?.get(idx)?.priceFormatted ?: "",
                            description = selectedRegion?.products?.get(idx)?.country ?: "",
                            country = selectedRegion?.products?.get(idx)?.iso ?: "",
                            validity = "",
                            navigateToProduct = navigateToProduct,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}
