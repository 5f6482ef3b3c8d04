/*
 * Renders a searchable device-compatibility screen with Jetpack Compose. showDeviceScreen reads
 * the query, a search-active flag, the compatible-device list and a compatibility flag from
 * DeviceScreenViewModel, and passes them to showSearchContent. Both typing and tapping the search
 * icon route text back into the view model through updateSearchQuery, so the view model holds the
 * only copy of the query. showSearchContent then draws a text field above a lazy list of one item:
 * either the manufacturer block built by showManufacturers and showModelRow, or the checker from
 * showHowToChecker when an active search finds nothing.
 */
@file:JvmName("ManufacturerDeviceScreens")

package product.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnerio.common.R
import com.melnerio.core.models.ManufacturerDevices
import com.melnerio.core_ui.R as CoreR
import com.melnerio.core_ui.theme.AlertESimSupport
import com.melnerio.core_ui.theme.defaultTextField
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel

/**
 * Fixed brand catalogue, where each entry carries a brand code, its model names and a description.
 * Entries with an empty details string get no description line, because showManufacturers skips
 * empty text.
 */
val MANUFACTURERS = listOf(
    ManufacturerDevices(
        brandCode = "Samsung",
        models = listOf(
            "Galaxy S23", "Galaxy S24", "Galaxy S25"
        ),
        details = "Flagshipphone with great camera",

        ),
    ManufacturerDevices(
        brandCode = "Huawei",
        models = listOf(
            "model1", "Model2", "Model3"
        ),
        details = "Flagshipphone with great camera",

        ),
    ManufacturerDevices(
        brandCode = "Apple",
        models = listOf(
            "Ipone 12", "Iphone 13", "Iphone 12 Pro Max",
            "Iphone 14 Pro Max"
        ),
        details = "Powerful phone with advanced features",

        ),
    ManufacturerDevices(
        brandCode = "Google",
        models = listOf(
            "Pixel 7", "Pixel 7 Pro", "Pixel 8"
        ),
        details = "",
    ),
    ManufacturerDevices(
        brandCode = "OnePlus",
        models = listOf(
            "Model1", "Model 2", "Model 3"
        ),
        details = "",
    ),
    ManufacturerDevices(
        brandCode = "Xiaomi",
        models = listOf(
            "Redmi 12", "Redmi 13", "Redmi 14"
        ),
        details = "Affordable flagship with good camera",
    )
)

/**
 * Draws one model name and a thin divider under it; the caller sets isLast so that a brand's list
 * ends without a trailing divider. The same modifier is applied to the column, the text and the
 * divider.
 */
@Composable
fun showModelRow(modifier: Modifier, phoneModel: String, isLast: Boolean) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = phoneModel,
            modifier = modifier.padding(vertical = 11.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight(400),
                lineHeight = 22.sp
            )
        )
        if (!isLast) {
            HorizontalDivider(
                modifier = modifier.padding(start = 0.dp),
                thickness = 0.5.dp,
                color = colorResource(R.color.gray_edit_text)
            )
        }
    }
}

/**
 * Shows the content slot only when a search is active and items is empty; in every other case
 * items goes to showManufacturers. For example, with the search inactive and items empty, the list
 * shows one empty column and no checker.
 */
@Composable
fun showSearchContent(
    modifier: Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    isActive: Boolean,
    content: @Composable () -> Unit,
    items: List<ManufacturerDevices>
) {
    // Remembered so that the scroll position survives recompositions caused by each query change.
    val listState = rememberLazyListState()
    Column(Modifier) {
        defaultTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            value = query,
            onValueChange = { onQueryChange(it) },
            placeholder = stringResource(CoreR.string.search_phone),
            shape = RoundedCornerShape(16.dp),
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Clearing sends an empty string through the same onQueryChange as typing, so
                    // the caller's state decides what the field shows. The button exists only
                    // while the query is non-empty.
                    IconButton(onClick = { onQueryChange("") }) {
                        Icon(Icons.Filled.Clear, contentDescription = null)
                    }
                }
            },
            leadingIcon = {
                IconButton(onClick = { onSearch(query) }) {
                    // Tapping passes the current query to onSearch. showDeviceScreen maps this to
                    // the same updateSearchQuery call used for typing, so it re-submits the text
                    // already in the field.
                    Icon(Icons.Filled.Search, contentDescription = null)
                }
            }
        )
        LazyColumn(
            modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
            state = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp)
        ) {
            // The list holds a single item in both branches, so the whole manufacturer block or
            // checker is one lazy item and is not recycled per row. A search shows the matching
            // models, and the checker when none matches.
            if (isActive && items.isEmpty()) {
                item { content() }
            } else {
                item { showManufacturers(modifier, items) }
            }
        }
    }
}

/**
 * For each manufacturer, draws an upper-cased brand heading, a divider, one row per model and an
 * optional description, all inside a single column. A null brandCode yields an empty heading
 * rather than skipping the entry.
 */
@Composable
fun showManufacturers(modifier: Modifier, manufacturers: List<ManufacturerDevices>) {
    Column(Modifier) {
        manufacturers.forEach { manufacturer ->
            Text(
                text = manufacturer.brandCode?.uppercase() ?: "",
                modifier = modifier
                    .padding(top = 16.dp, bottom = 8.dp),
                fontSize = 20.sp,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.W600
                )
            )
            HorizontalDivider(
                modifier = modifier.padding(start = 0.dp),
                thickness = 0.5.dp,
                color = colorResource(R.color.gray_edit_text)
            )
            // A null models list draws no rows. For three models, indexes 0 and 1 get dividers and
            // index 2 (size minus 1) does not.
            manufacturer.models?.let { models ->
                models.forEachIndexed { index, model ->
                    showModelRow(
                        modifier = modifier,
                        phoneModel = model,
                        isLast = index == models.size - 1
                    )
                }
            }

            // Null and empty details are both skipped, so no blank padded text appears for entries
            // whose details is "".
            manufacturer.details?.takeIf { it.isNotEmpty() }?.let { details ->
                Text(
                    text = details,
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 20.sp
                    )
                )
            }

        }
    }
}

/**
 * Connects the view model to showSearchContent. hiltViewModel supplies the view model when the
 * caller passes none, and the back action is left to the caller.
 */
@Composable
fun showDeviceScreen(
    modifier: Modifier = Modifier,
    deviceViewModel: DeviceScreenViewModel = hiltViewModel(),
    onBackClicked: () -> Unit,
) {
    val searchQuery = deviceViewModel.searchQuery.value
    // Each of these is collected with collectAsState, so a new emission recomposes this screen and
    // the list switches between manufacturers and checker.
    val isSearchActive by deviceViewModel.isSearchActive.collectAsState()
    val compatibleDevices by deviceViewModel.compatibleDevices.collectAsState()
    // The eSIM compatibility value is passed on as isAndroidDevice for the checker's alert.
    val isAndroidDevice by deviceViewModel.isESimCompatible.collectAsState()

    // Intercepts the system back gesture while this screen is composed and hands it to
    // onBackClicked.
    BackHandler { onBackClicked() }

    showSearchContent(
        modifier = modifier.fillMaxWidth(),
        query = searchQuery,
        onQueryChange = { deviceViewModel.updateSearchQuery(it) },
        onSearch = { deviceViewModel.updateSearchQuery(it) },
        isActive = isSearchActive,
        content = {
            showHowToChecker(isAndroidDevice = isAndroidDevice)
        },
        items = compatibleDevices
    )
}

/**
 * Shown in place of the list when a search matches nothing: a support alert followed by an
 * explanatory text.
 */
@Composable
fun showHowToChecker(modifier: Modifier = Modifier, isAndroidDevice: Boolean) {
    Column(modifier.padding(start = 24.dp, end = 24.dp, bottom = 12.dp).fillMaxWidth()) {
        val localContext = LocalContext.current
        // Receives the compatibility flag, a constant true and an empty callback, with extra top
        // padding.
        AlertESimSupport(isAndroidDevice, true, {}, modifier.padding(top = 16.dp))
        // getComposePrefOrResString is given both a string key and a default resource id, so the
        // text has a bundled resource to fall back to.
        Text(
            text = getComposePrefOrResString(
                key = "ONEAPP_TRAVEL_SIM_HOW_TO_CHECKER_DESC",
                defaultResId = CoreR.string.ONEAPP_TRAVEL_SIM_HOW_TO_CHECKER_DESC,
                context = localContext
            ),
            modifier = modifier.padding(start = 32.dp, end = 16.dp, top = 28.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight(510),
                lineHeight = 20.sp
            )
        )
    }

}
