/*
 * Builds the home screen in Compose. HomeContent collects MainHomeViewModel's state flows and
 * draws a header whose profile click action comes from createErrorStateAction. It hands the
 * explore products to ProductList and shows an error dialog while the internet error flag is set.
 * ProductList picks a layout from the window width class and shows shimmer placeholders while the
 * list is empty. ProductCard sizes each card from the width and height classes and the product's
 * display type. Its click passes the product type to setProductType first, then the product to
 * onProductSelected.
 */
package app.topup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnerio.core.models.ExploreHomeProduct
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.ErrorDialog
import com.melnerio.core_ui.theme.PageHeader
import com.melnerio.core_ui.theme.ShimmerSpacer
import com.melnerio.core_ui.theme.localizedString
import com.melnerio.topup_library.viewmodel.MainHomeViewModel

/**
 * Lays products out in a vertically scrolling column with 24 dp gaps. The empty-list placeholders
 * are drawn on top of the width branch below, and for an empty list that branch adds no cards.
 */
@Composable
fun ProductList(
    appContext: WindowSizeClass,
    products: List<ExploreHomeProduct>,
    modifier: Modifier = Modifier,
    onProductSelected: (ExploreHomeProduct) -> Unit,
    setProductType: (String) -> Unit
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Loading placeholders while there are no products yet
        if (products.isEmpty()) {
            // Draws three placeholders, one 200 dp tall and two 150 dp tall, each clipped to the
            // card shape so they match the cards that later replace them.
            ShimmerSpacer(modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(CardDefaults.shape))

            ShimmerSpacer(modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .clip(CardDefaults.shape))

            ShimmerSpacer(modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .clip(CardDefaults.shape))
        }

        // Compact stacks every card at full width, Expanded puts all cards in one row with equal
        // weights, and any other width class draws no cards.
        when (appContext.widthSizeClass) {
            WindowWidthSizeClass.Compact -> {
                products.forEach { product ->
                    ProductCard(
                        product = product,
                        appContext = appContext,
                        onProductSelected = onProductSelected,
                        setProductType = setProductType,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // Medium needs at least one product; with exactly one product only the first card is
            // drawn here.
            WindowWidthSizeClass.Medium -> {
                // First product full width, the rest share one row
                if (products.isNotEmpty()) {  // At least 1 product
                    ProductCard(
                        product = products.first(),
                        appContext = appContext,
                        onProductSelected = onProductSelected,
                        setProductType = setProductType,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // With three products, this draws products 2 and 3 side by side. Each has
                        // weight 1f, so they split the row width minus one 24 dp gap.
                        products.forEachIndexed { index, product ->
                            if (index > 0) { // Skip the first product (already rendered)
                                ProductCard(
                                    product = product,
                                    appContext = appContext,
                                    onProductSelected = onProductSelected,
                                    setProductType = setProductType,
                                    modifier = Modifier.fillMaxWidth().weight(1f)
                                )
                            }
                        }
                    }
                }
            }

            WindowWidthSizeClass.Expanded -> {
                // With four products, each card gets a quarter of the row width left after three
                // 24 dp gaps. The row neither wraps nor scrolls horizontally.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    products.forEach { product ->
                        ProductCard(
                            product = product,
                            appContext = appContext,
                            onProductSelected = onProductSelected,
                            setProductType = setProductType,
                            modifier = Modifier.fillMaxWidth().weight(1f)
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

@Composable
fun HomeContent(
    appContext: WindowSizeClass,
    onProductSelected: (ExploreHomeProduct) -> Unit,
    navCallbacks: (String) -> Unit,
    navigationAction: () -> Unit,
    setProductType: (String) -> Unit,
    isExiting: Boolean,
    exitApp: () -> Unit,
    viewModel: MainHomeViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // uiState is read through a delegate, but appState is kept as the State object. That object
    // itself, not its current value, is what gets passed to createErrorStateAction.
    val appState = viewModel.appState.collectAsState()
    val context = LocalContext.current

    // BackHandler is enabled by default, so system back is consumed here and routed to exitApp
    // instead of the default back behaviour.
    BackHandler { exitApp() }

    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is filled from the user state: the logo id for the profile icon, and first
        // and last name for the two balance texts, each defaulting to an empty string when null.
        PageHeader(
            title = "ONEAPP_HOME_SCREEN_TITLE_MR".localizedString(R.string.ONEAPP_HOME_SCREEN_TITLE_MR, context),
            modifier = Modifier.padding(vertical = 5.dp),
            showProfileIcon = uiState.appLogoId,
            showCustomTitle = false,
            icon = null,
            onProfileClick = remember(
                isExiting,
                navigationAction,
                appState,
                uiState.userAccountUrl,
                navCallbacks,
                viewModel,
                context
            ) {
                // This runs inside remember, so a new click action is built only when a key
                // changes, for example when isExiting flips or uiState.userAccountUrl changes.
                // That URL is passed in as the preferenceManager argument.
                createErrorStateAction(
                    isExiting = isExiting,
                    context = context,
                    navCallbacks = navCallbacks,
                    navigationAction = navigationAction,
                    appState = appState,
                    preferenceManager = uiState.userAccountUrl,
                    viewModel = viewModel
                )
            },
            balanceText = null,
            showBalanceButton = uiState.firstName.orEmpty(),
            balanceDataText = uiState.lastName.orEmpty()
        )

        // Nothing is filtered or sorted here, so the order of uiState.exploreHomeProduct is the
        // order the cards appear in.
        ProductList(
            appContext = appContext,
            products = uiState.exploreHomeProduct as List<ExploreHomeProduct>,
            onProductSelected = onProductSelected,
            setProductType = setProductType
        )
    }

    // The dialog shows while showInternetError is true. A null alertErrorMessage gives an empty
    // title, and confirming calls handleMainProductSelect on the view model.
    if (uiState.showInternetError) {
        ErrorDialog(
            title = uiState.alertErrorMessage ?: "",
            message = "",
            icon = dialogIcon(),
            confirmAction = viewModel::handleMainProductSelect
        )
    }
}

@Composable
fun ProductCard(
    product: ExploreHomeProduct,
    appContext: WindowSizeClass,
    setProductType: (String) -> Unit,
    onProductSelected: (ExploreHomeProduct) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Expanded ignores displayType and uses the height class: any height above Compact gives 500
    // dp, otherwise 200 dp. Medium gives 500 dp for "main" and 350 dp otherwise; Compact and other
    // classes give 300 dp or 200 dp.
    val cardHeight = when (appContext.widthSizeClass) {
        WindowWidthSizeClass.Expanded -> { if (appContext.heightSizeClass > WindowHeightSizeClass.Compact) 500.dp else 200.dp}
        WindowWidthSizeClass.Medium -> if (product.displayType == "main") 500.dp else 350.dp
        WindowWidthSizeClass.Compact -> if (product.displayType == "main") 300.dp else 200.dp
        else -> if (product.displayType == "main") 300.dp else 200.dp
    }
    // setProductType runs before onProductSelected, and a null type is passed as an empty string.
    Card(
        onClick = {
            setProductType(product.type.orEmpty())
            onProductSelected(product)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight)
    ) {
        // ExploreProductCardContent returns a composable lambda, which is invoked straight away to
        // draw the card body.
        ExploreProductCardContent(product, context)()
    }
}
