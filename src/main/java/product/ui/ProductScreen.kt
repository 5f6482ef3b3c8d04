/*
 * Builds the product selection screen for eSIM plans in Jetpack Compose. ProductScreen collects
 * state from ProductViewModel and hands plain values and callbacks down to ProductScreenContent.
 * ProductScreenContent lays out the search bar, the region tabs with their products or
 * destinations, and a buy button pinned over the bottom. Selection, search, destination and error
 * changes go back up as callbacks to the view model. A local isSearching flag controls whether
 * ProductBottomSheet shows the details that viewModel.selectProductDetails set for the tapped
 * product.
 */
package product.ui

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.RegionTabs
import app.esim.ESimProduct
import app.esim.Region
import app.esim.RegionType
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.Constants
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.DefaultDockedSearchBar
import com.melnerio.core_ui.theme.DefaultErrorView
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the buy or select-plan button, switching both the string key and the fallback resource on
 * whether a product is selected. The button is disabled while selectedProduct is null, so a click
 * normally passes a non-null product even though the callback type allows null.
 */
@Composable
fun ProductBuyButton(
    selectedProduct: ESimProduct?,
    modifier: Modifier,
    onProductSelected: (ESimProduct?) -> Unit
) {
    DefaultButton(
        text = getComposePrefOrResString(
            if (selectedProduct != null) "ONEAPP_PRODUCTS_BUYBTN"
            else "ONEAPP_PRODUCTS_SELECTPLANBTN",
            if (selectedProduct != null) R.string.ONEAPP_PRODUCTS_BUYBTN
            else R.string.ONEAPP_PRODUCTS_SELECTPLANBTN,
            LocalContext.current
        ),
        modifier = modifier,
        enabled = selectedProduct != null,
        onClick = { onProductSelected(selectedProduct) }
    )
}

/**
 * Renders the region tabs followed by the content for the chosen region type, choosing one case in
 * this order: error view, loading shimmer, product cards, destination cards, or an empty
 * placeholder. Products take priority, so a region type that has both products and destinations
 * only shows its products. Width class picks the layout: a null windowSizeClass, or any class
 * other than Medium or Expanded, gives a single column.
 */
@Composable
fun ProductDestinationList(
    destinations: List<Region>,
    regionType: RegionType?,
    selectedProduct: ESimProduct?,
    selectedCountryName: String?,
    isRefreshing: Boolean,
    isError: Boolean,
    modifier: Modifier,
    onDestinationSelected: (Region) -> Unit,
    onProductSelected: (ESimProduct) -> Unit,
    onInfoClick: (ESimProduct) -> Unit,
    onSearchInputChanged: (String) -> Unit,
    errorMessage: String?,
    resetErrorState: () -> Unit,
    windowSizeClass: WindowSizeClass?
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The outer Box exists so the error view can replace the whole column, tabs included, when
        // isError is true.
        if (!isError) {
            Column(modifier = modifier) {
                RegionTabs(destinations, selectedRegion = regionType, onRegionSelected = onDestinationSelected)
                Spacer(modifier = Modifier.height(24.dp))
                if (isRefreshing) {
                    // Show loading skeleton
                    repeat(4) { ProductItemShimmerEffect() }
                } else {
                    val products = regionType?.products
                    if (!products.isNullOrEmpty()) {
                        // A null windowSizeClass makes both inequalities true, so an unknown width
                        // falls back to the single-column list.
                        if (windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Medium &&
                            windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Expanded
                        ) {
                            products.forEach { product ->
                                ProductItem(
                                    product = product,
                                    selectedProduct = selectedProduct,
                                    onProductSelected = onProductSelected,
                                    onInfoClick = onInfoClick
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        } else {
                            // Side-by-side rows on medium and expanded widths
                            (0 until products.size).chunked(2).forEach { rowIndices ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                                ) {
                                    rowIndices.forEach { index ->
                                        ProductItem(
                                            product = products[index],
                                            selectedProduct = selectedProduct,
                                            modifier = Modifier.weight(1f),
                                            onProductSelected = onProductSelected,
                                            onInfoClick = onInfoClick
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    } else {
                        // This branch is reached only when the region type has no products, or
                        // regionType itself is null.
                        val destinationList = regionType?.destinations
                        if (!destinationList.isNullOrEmpty()) {
                            // The popular-destinations heading appears only when the type string
                            // is exactly "local". Other types list destinations without a title.
                            if (regionType?.type == "local") {
                                Text(
                                    text = getComposePrefOrResString(
                                        "ONEAPP_POPULARDESTINATIONS_TITLE",
                                        R.string.ONEAPP_POPULARDESTINATIONS_TITLE,
                                        LocalContext.current
                                    ),
                                    modifier = Modifier.padding(bottom = 16.dp),
                                    style = TextStyle(
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = 28.sp
                                    )
                                )
                            }
                            if (windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Medium &&
                                windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Expanded
                            ) {
                                // Null destination fields become 0 or empty strings so
                                // DestinationCard always receives non-null values.
                                destinationList.forEach { destination ->
                                    DestinationCard(
                                        destination.id ?: 0,
                                        destination.name ?: "",
                                        destination.code ?: "",
                                        destination.flag ?: "",
                                        destination.price ?: "",
                                        currency = destination.currency ?: "",
                                        description = destination.description ?: "",
                                        onClick = { onSearchInputChanged(destination.name ?: "") }
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            } else {
                                (0 until destinationList.size).chunked(2).forEach { rowIndices ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                                    ) {
                                        rowIndices.forEach { index ->
                                            val destination = destinationList[index]
                                            DestinationCard(
                                                destination.id ?: 0,
                                                destination.name ?: "",
                                                destination.code ?: "",
                                                destination.flag ?: "",
                                                destination.price ?: "",
                                                currency = destination.currency ?: "",
                                                description = destination.description ?: "",
                                                modifier = Modifier.weight(1f),
                                                onClick = { onSearchInputChanged(destination.name ?: "") }
                                            )
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                        } else {
                            // Reached when the region type has neither products nor destinations.
                            // A null type or country name is passed as an empty string.
                            CenteredBox(regionType?.type ?: "", selectedCountryName ?: "", null)
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }
            }
        } else {
            // The retry action only calls resetErrorState. The second argument is left empty, and
            // a null errorMessage shows as an empty string.
            DefaultErrorView(errorMessage ?: "", "", Icons.Filled.Warning, { resetErrorState() })
        }
    }
}

/**
 * Wraps ProductDetailsSheet in a modal sheet. Closing from inside the sheet first animates the
 * sheet closed on the given scope, then reports the dismissal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductBottomSheet(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    productDetails: ESimProduct?,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        ProductDetailsSheet(
            product = productDetails,
            onClose = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) onDismiss()
                }
            }
        )
    }
}

/**
 * Stateless layout for the screen. A scrollable column holds the search bar and product list, and
 * a Box on top of it pins the buy button to the bottom. Every change leaves through a callback,
 * and the only value read locally is the screen height.
 */
@Composable
fun ProductScreenContent(
    regionTabs: List<Region>,
    regionType: RegionType?,
    selectedProduct: ESimProduct?,
    selectedCountry: CountryCodeClass?,
    searchedCountry: CountryCodeClass?,
    isOffline: Boolean,
    onProductSelected: (ESimProduct) -> Unit,
    onDestinationSelected: (Region) -> Unit,
    onBuyClick: (ESimProduct?) -> Unit,
    onSearchClick: () -> Unit,
    onInfoClick: (ESimProduct) -> Unit,
    errorMessage: String?,
    noProductsAvailable: Boolean,
    isError: Boolean,
    setErrorState: (String?) -> Unit,
    setSearchQuery: (String) -> Unit,
    resetErrorState: () -> Unit,
    isRefreshing: Boolean,
    windowSizeClass: WindowSizeClass?
) {
    Log.d("ProductScreen", "ProductScreen: Selected Country is")
    val configuration = LocalConfiguration.current
    // Screen height in dp sizes the "no products" message area below.
    val height = configuration.screenHeightDp

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp)
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = false)
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                DefaultDockedSearchBar(
                    title = getComposePrefOrResString(
                        "ONEAPP_PRODUCTS_TRAVELLINGTO_TITLE",
                        R.string.ONEAPP_PRODUCTS_TRAVELLINGTO_TITLE,
                        LocalContext.current
                    ),
                    placeholder = getComposePrefOrResString(
                        "ONEAPP_COUNTRYSEARCH_HINT",
                        R.string.ONEAPP_COUNTRYSEARCH_HINT,
                        LocalContext.current
                    ),
                    countryName = searchedCountry?.name,
                    countryFlag = searchedCountry?.flag,
                    onClick = onSearchClick
                )
                // The search bar shows searchedCountry, not selectedCountry. The latter is only
                // passed on to the list for its empty placeholder.
                Spacer(modifier = Modifier.height(Constants.sectionSpacing))

                if (noProductsAvailable) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .height((height / 2).dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "No products available right now for the selected region. Please try again later.",
                            modifier = Modifier.align(Alignment.Center),
                            style = TextStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                } else {
                    // The 80.dp bottom padding leaves room so the buy button, drawn over the same
                    // Box, does not hide the last cards.
                    ProductDestinationList(
                        destinations = regionTabs,
                        regionType = regionType,
                        selectedProduct = selectedProduct,
                        selectedCountryName = selectedCountry?.name,
                        isRefreshing = isRefreshing,
                        isError = isError,
                        modifier = Modifier
                            .padding(bottom = 80.dp),
                        onDestinationSelected = onDestinationSelected,
                        onProductSelected = onProductSelected,
                        onInfoClick = onInfoClick,
                        onSearchInputChanged = setSearchQuery,
                        errorMessage = errorMessage,
                        resetErrorState = { resetErrorState() },
                        windowSizeClass = windowSizeClass
                    )
                }
            }
        }

        // Buy button pinned to the bottom
        if (regionType != null && !regionType.products.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.9f))
                    .align(Alignment.BottomCenter)
            ) {
                ProductBuyButton(
                    selectedProduct,
                    Modifier
                        .padding(24.dp)
                ) { product ->
                    if (isOffline) setErrorState(errorMessage) else onBuyClick(product)
                }
            }
        }
    }
}

/**
 * Entry point that ties ProductScreenContent to ProductViewModel. It collects three flows with
 * lifecycle awareness and maps UI events to view model methods. It also owns the local flag and
 * sheet state for the product details sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductScreen(
    windowSizeClass: WindowSizeClass?,
    onProductSelected: (ESimProduct) -> Unit,
    navToFeedbackScreen: () -> Unit,
    showOfflineBanner: Boolean,
    viewModel: ProductViewModel = hiltViewModel(),
    onNavigateToTopUp: () -> Unit,
    resetState: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Despite its name, this flag only decides whether the product details sheet is shown. The
    // info click sets it to true and the sheet's dismissal sets it to false.
    val isSearching = remember { mutableStateOf<Boolean>(false) }
    // The sheet state and coroutine scope are remembered here so the sheet's close animation runs
    // on a scope tied to this composition.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val searchedCountry by viewModel.searchedCountry.collectAsStateWithLifecycle()
    val hasError by viewModel.errorFlag.collectAsStateWithLifecycle()

    // Report a lost connection unless an error is already set
    if (!hasError && uiState.hasError) {
        viewModel.setError(getComposePrefOrResString(
            key = "ONEAPP_INTERNET_ERROR_MESSAGE",
            defaultResId = R.string.ONEAPP_INTERNET_ERROR_MESSAGE,
            context = LocalContext.current
        ))
    }

    // Visibility is fixed at true, so this wrapper never hides the content.
    AnimatedVisibility(visible = true) {
        ProductScreenContent(
            regionTabs = uiState.regionTabs,
            regionType = uiState.regionType,
            selectedProduct = uiState.selectedProduct,
            selectedCountry = uiState.selectedCountry,
            searchedCountry = searchedCountry,
            isOffline = showOfflineBanner,
            onProductSelected = viewModel::selectProduct,
            onDestinationSelected = viewModel::selectDestination,
            onBuyClick = { product -> if (product != null) onProductSelected(product) },
            onSearchClick = viewModel::openCountrySearch,
            onInfoClick = { product ->
                viewModel.selectProductDetails(product)
                isSearching.value = true
            },
            errorMessage = uiState.errorMessage,
            noProductsAvailable = uiState.noProductsAvailable,
            isError = hasError,
            setErrorState = { viewModel.setError(it ?: "") },
            setSearchQuery = viewModel::setSearchQuery,
            resetErrorState = resetState,
            isRefreshing = uiState.isLoading,
            windowSizeClass = windowSizeClass
        )
        // The sheet stays in composition only while the flag is true. Its dismiss lambda clears
        // the flag, which removes it.
        if (isSearching.value) {
            ProductBottomSheet(sheetState, coroutineScope, uiState.productDetails) {
                isSearching.value = false
            }
        }
    }
}

/**
 * Draws one product card with a gradient background, operator and country names, and an info
 * button. The card's look depends on the product's own isSelected flag and on whether any product
 * is selected at all.
 */
@Composable
fun ProductItem(
    product: ESimProduct,
    selectedProduct: ESimProduct?,
    modifier: Modifier = Modifier,
    onProductSelected: (ESimProduct) -> Unit,
    onInfoClick: (ESimProduct) -> Unit,
) {
    // The border follows product.isSelected, not a comparison with selectedProduct. The two are
    // expected to agree, as set by the view model.
    val border = if (product.isSelected) {
        BorderStroke(1.dp, MaterialTheme.colorScheme.surfaceVariant)
    } else {
        null
    }
    // With nothing selected, every card is drawn at full opacity. Once a product is selected, only
    // cards whose isSelected is true stay opaque and the rest drop to 0.4 alpha.
    val isSelected = selectedProduct == null || product.isSelected
    val cardAlpha = if (isSelected) 1f else 0.4f
    Log.d("ProductScreen", "ProductItem: selected product is $selectedProduct and product is selected = ${product.isSelected}")
    // The gradient stops sit at positions 0, 0.4, 0.6 and 1, with partly transparent colours.
    val colorStops = arrayOf(
        0f to Color(0x40027AC3),
        0.4f to Color(0x1BFFFFFF),
        0.6f to Color(0x0DFFFFFF),
        1f to Color(0x4080D452)
    )

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onProductSelected(product) }
            .alpha(cardAlpha),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = border
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(*colorStops))
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(product.operatorName ?: "")
                    Text(product.countryName ?: "")
                }
                // The info button handles its own click, separate from the card's selection click,
                // and opens the details sheet through onInfoClick.
                IconButton(onClick = { onInfoClick(product) }) {
                    // The icon has no content description, so the button carries no spoken label
                    // of its own.
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
    }
}
