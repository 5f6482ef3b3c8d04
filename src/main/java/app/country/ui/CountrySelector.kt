/*
 * Compose UI for choosing a country from a searchable list. CountryScreen collects the view
 * model's countryList state, sends each text-field change to viewModel.search and hands the
 * resulting models to CountryList. CountryList lays out one CountryItem row per model and scrolls
 * to any model flagged show. A tap on a row hides the keyboard, then calls the selection listener
 * and then the save-enabled listener, in that order. A save button appears only while the state
 * carries saveButtonText, and pressing it calls viewModel.isSaveButtonClicked.
 */
package app.country.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.country.listener.CountrySelectionListener
import app.country.listener.SaveEnabledListener
import app.country.model.CountryModel
import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.ActionButton
import com.melnerio.core_ui.theme.Screen
import com.melnerio.core_ui.theme.defaultTextField
import com.melnerio.core_ui.theme.getTranslation

/**
 * Draws one tappable row: the flag, the country name and, only when isSelected, a trailing check
 * mark. The divider under the row is drawn only when enabled is true.
 */
@Composable
fun CountryItem(
    country: CountryCodeClass,
    isSelected: Boolean,
    onSelectedCountry: (CountryCodeClass) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    val dividerColor = MaterialTheme.colorScheme.tertiaryContainer
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Looks up the drawable named "flag_" plus the flag value, so a flag of "de" resolves to
    // flag_de. The result is remembered against country.flag, so the lookup reruns only when the
    // flag changes.
    var image = remember(country.flag) {
        context.resources.getIdentifier("flag_${country.flag}", "drawable", context.packageName)
    }
    // getIdentifier returns 0 when no such drawable exists, and painterResource needs a real id,
    // so the generic global image is used instead.
    if(image == 0) {
        image = R.drawable.global
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(start = 16.dp, end = 16.dp)
            .clickable {
                // The keyboard is hidden before the callback so that the search field's keyboard
                // closes once a choice is made.
                keyboardController?.hide()
                onSelectedCountry(country)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Flag
        Surface(
            modifier = Modifier
                .width(36.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(4.dp))
        ) {
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()

            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Because the divider is drawn behind this inner row, it starts after the flag and the
        // 12dp spacer rather than spanning the whole row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Separator line under the item
                    if (enabled) {
                        // Both ends use size.height, so the 1dp line runs along the bottom edge of
                        // the text row.
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title
            Text(
                text = country.name ?: "",
                style = MaterialTheme.typography.bodyMedium
            )
            // The weighted spacer takes up all remaining width and pushes the check icon to the
            // end of the row.
            if (isSelected) {
                androidx.compose.foundation.layout.Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null
                )
            }
        }

    }
}

/**
 * Hosts the search field, the country list and the optional save button, and wires user input back
 * to the view model and the two listeners.
 */
@Composable
fun CountryScreen(
    viewModel: CountryViewModel = hiltViewModel(),
    onSelectedCountry: CountrySelectionListener?,
    enabledSave: SaveEnabledListener?,
    onBackClicked: () -> Unit
) {
    // Reading this state inside the composable means every new value the view model emits
    // recomposes the screen.
    val updatedCountryList = viewModel.countryList.collectAsState()
    // Intercepts system back presses and routes them to the caller's onBackClicked.
    BackHandler(onBack = {
        onBackClicked()
    })
    Screen(
        title = getTranslation(
            "ONEAPP_SELECT_COUNTRY_LABEL",
            R.string.ONEAPP_SELECT_COUNTRY_LABEL,
            LocalContext.current
        ),
        actions = {},
        showSearch = true,
        isMainScreen = false,
        onRefresh = { viewModel.updateCountryModelLists() },
        body = {
            // Typing filters the list by the countries' names.
            val query = remember { mutableStateOf("") }
            defaultTextField(
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    query.value = it
                    viewModel.search(it)
                },
                value = query.value,
                placeholder = getTranslation("ONEAPP_COUNTRYSEARCH_HINT", R.string.ONEAPP_COUNTRYSEARCH_HINT, LocalContext.current),
            )
            if (updatedCountryList.value.countryList.isNotEmpty()) {
                // The list is composed only when the filtered result is non-empty, so a search
                // with no match shows just the text field and the spacer.
                CountryList(
                    countries = updatedCountryList.value.countryList,
                    enabled = updatedCountryList.value.isSaveEnabled,
                    onSelectedCountry = { country ->
                        onSelectedCountry?.onCountrySelected(country)
                        enabledSave?.onSaveEnabled()
                    }
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
        }
    )
    // also runs only when saveButtonText is non-null, and the button is placed after the Screen
    // content.
    updatedCountryList.value.saveButtonText?.also{
        ActionButton(it, "", Icons.Filled.Save, { viewModel.isSaveButtonClicked() })
    }
}

/**
 * Renders the models in a lazy column with a coloured background behind each item and jumps to the
 * model flagged show.
 */
@Composable
fun CountryList(
    modifier: Modifier = Modifier,
    countries: List<CountryModel>,
    enabled: Boolean,
    onSelectedCountry: (CountryCodeClass) -> Unit
) {
    val itemColor = MaterialTheme.colorScheme.tertiaryContainer
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp, 85.dp, 16.dp, 16.dp)
    ) {
        // Each model becomes exactly one item, with no key, so a lazy-list index equals the
        // model's index in countries.
        countries.forEach { model ->
            item {
                Column(modifier = Modifier.background(itemColor)) {

                    // The last entry of each group is passed enabled = false, so no divider is
                    // drawn beneath it.
                    CountryItem(
                        country = model.country,
                        isSelected = model.isSelected,
                        onSelectedCountry = onSelectedCountry,
                        enabled = !model.isLastOfGroup
                    )
                }
            }
        }
    }

    // Scroll to the flagged entry
    countries.forEachIndexed { index, model ->
        if (model.show) {
            // Keyed on the index, this effect runs once when it enters composition and again only
            // if the index changes. Because each model is one item, a flagged model at position 7
            // scrolls the list to item 7. Every flagged model launches its own effect.
            LaunchedEffect(index) {
                listState.scrollToItem(index)
            }
        }
    }
}
