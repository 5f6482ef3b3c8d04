/*
 * Renders one of two Compose bodies inside a column scope, chosen by kind. Kind 0 reads the
 * country list state and passes its items and loading flag to CountrySearchList, with a remembered
 * kind 0 CountryActionHandler as the click callback. Any other kind shows a title row with a close
 * icon, above the comma-joined country names. As in CountryActionHandler, the Any? fields are cast
 * back per branch, so callers must pass them in the order that branch reads them.
 */
package app.country.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.common.country.viewmodel.CountryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.CountryListState

// Kind 0 is the docked search bar content, any other kind the "countries included" bottom sheet.
class CountrySearchComposable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val callback: Function<*>,
    private val kind: Int
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(scope: ColumnScope) {
        when (kind) {
            0 -> {
                val state = first as State<CountryListState>
                val items = state.value.items
                val isLoading = state.value.isLoading
                val viewModel = second as CountryViewModel
                val onTravelSim = third as () -> Unit
                val onProductSelected = callback as (String) -> Unit
                // Keyed on all four inputs, so the same handler instance is reused across
                // recompositions until one of them changes.
                val onCountryClick = remember(state, viewModel, onTravelSim, onProductSelected) {
                    CountryActionHandler(state, viewModel, onTravelSim, onProductSelected, 0)
                }
                CountrySearchList(null, items, isLoading, onCountryClick)
            }
            else -> {
                val spacing = 25.dp
                // In this branch, first is the list of names, second the scope that hides the
                // sheet, third the sheet state and callback the dismiss action.
                val countryNames = first as List<*>
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = spacing).padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The singular is used only when there is exactly one entry: 1 gives "1
                    // country included", 0 gives "0 countries included" and 3 gives "3 countries
                    // included".
                    val title = countryNames.size.toString() + " " +
                        (if (countryNames.size == 1) "country" else "countries") + " included"
                    Text(
                        title,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp)
                    )
                    val iconTint = MaterialTheme.colorScheme.onTertiary
                    // A 25dp square with an outlineVariant background whose corners are rounded at
                    // 100 percent, making a circle; the 5dp inner padding leaves the glyph a 15dp
                    // area.
                    val iconModifier = Modifier.width(spacing).height(spacing)
                        .background(MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(100))
                        .padding(5.dp)
                    val coroutineScope = second as CoroutineScope
                    val sheetState = third as SheetState
                    val onDismiss = callback as () -> Unit
                    // Remembered, so the click lambda stays the same for an unchanged scope, sheet
                    // state and dismiss callback.
                    val closeSheet = remember<() -> Unit>(coroutineScope, sheetState, onDismiss) {
                        {
                            // The hide animation runs in the coroutine. onDismiss runs only after
                            // the coroutine completes, and only if the sheet is no longer visible,
                            // so a hide that ends with the sheet still shown does not dismiss.
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    onDismiss()
                                }
                            }
                        }
                    }
                    Icon(Icons.Filled.Close, null, iconModifier.clickable(onClick = closeSheet), tint = iconTint)
                }
                Column(
                    modifier = Modifier.padding(horizontal = spacing, vertical = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start
                ) {
                    // All names go into one text, separated by a comma and a space; an empty list
                    // gives an empty text.
                    Text(
                        countryNames.joinToString(", "),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
                    )
                }
            }
        }
    }
}
