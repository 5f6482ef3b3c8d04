/*
 * Renders a currency picker: CurrencyRoute collects the view model's currency list as state,
 * handles system back, and passes the list plus save and update callbacks down to CurrencyScreen.
 * CurrencyScreen stacks a scrolling CurrencyList above a fixed CurrencyFooter. Tapping a row hands
 * that currency to the view model right away, and any row flagged isDefault shows a checkmark. The
 * footer button only navigates back and saves nothing itself, so the choice reaches the view model
 * at tap time, not on the button press.
 */
package app.createaccount

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.moremenu.CheckmarkContent
import com.melnerio.common.startup.viewmodel.CurrencyViewModel
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.DefaultButton
import com.melnerio.core_ui.theme.getComposePrefOrResString

@Composable
fun CurrencyRoute(
    model: CurrencyViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    // collectAsState recomposes this route whenever currencyList emits, so a default changed by a
    // tap shows up once the view model publishes a new list.
    val list = model.currencyList.collectAsState()
    // System back is routed to the same navigateBack the footer button uses, so both exits behave
    // alike.
    BackHandler { navigateBack() }
    Column(
        modifier = Modifier.padding(top = 24.dp, bottom = 24.dp)
    ) {
        CurrencyScreen(
            currencyList = list.value,
            navigateBack = navigateBack,
            saveCurrency = { model.saveCurrency(it) },
            updateDefaultCurrency = { model.updateDefaultCurrency(it) },
        )
    }
}

@Composable
fun CurrencyScreen(
    currencyList: List<CurrencyClass>,
    navigateBack: () -> Unit,
    saveCurrency: (CurrencyClass) -> Unit,
    updateDefaultCurrency: (CurrencyClass) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        // weight(1f) gives the list all the height the footer leaves, which keeps the footer
        // pinned at the bottom while the list scrolls.
        CurrencyList(
            modifier = Modifier.weight(1f),
            currencyList = currencyList,
            saveCurrency = saveCurrency,
            updateDefaultCurrency = { updateDefaultCurrency(it) }
        )
        CurrencyFooter(onCurrencySelected = navigateBack)
    }
}

@Composable
fun CurrencyList(
    modifier: Modifier,
    currencyList: List<CurrencyClass>,
    saveCurrency: (CurrencyClass) -> Unit,
    updateDefaultCurrency: (CurrencyClass) -> Unit,
) {
    LazyColumn(
        modifier = modifier
    ) {
        // A null code or name is shown as empty text. On a click, updateDefaultCurrency runs
        // before saveCurrency, and both get the same item.
        itemsIndexed(currencyList) { index, item ->
            CurrencyItemRow(
                modifier = Modifier,
                code = item.code ?: "",
                name = item.name ?: "",
                isDefault = item.isDefault,
                onItemClick = {
                    updateDefaultCurrency(item)
                    saveCurrency(item)
                }
            )
            // Dividers go only between rows: with three items, indexes 0 and 1 get one and index
            // 2, the lastIndex, gets none. A single item gets none, and an empty list draws
            // nothing.
            if (index != currencyList.lastIndex) Divider(color = Color(0xFFCCCCCC))
        }
    }
}

@Composable
fun CurrencyItemRow(
    modifier: Modifier,
    code: String,
    name: String,
    isDefault: Boolean,
    onItemClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp)
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row's modifier parameter is reused on the Column and on both Texts. CurrencyList
        // passes the empty Modifier, so this adds nothing there, but any other modifier passed in
        // would be applied at every level.
        Column(
            modifier = modifier
                .weight(1f)
                .padding(start = 16.dp, top = 6.dp, bottom = 6.dp)
        ) {
            Text(
                text = code,
                modifier = modifier,
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 22.sp,
                ),
            )
            Text(
                text = name,
                modifier = modifier,
                color = Color(0xFF999999),
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp,
                )
            )
        }
        // The checkmark is composed only for the row whose isDefault is true. Every other row
        // shows just its code and name.
        if (isDefault) {
            AnimatedVisibility(
                visible = isDefault,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                CheckmarkContent(modifier, 1)
            }
        }
    }
}

@Composable
fun CurrencyFooter(onCurrencySelected: () -> Unit) {
    Column(modifier = Modifier) {
        // The description text and the button label are each looked up by a string key, with a
        // string resource and the current context also passed in.
        Text(
            text = getComposePrefOrResString(
                "ONEAPP_CA_CURRENCYDESCRIPTION",
                R.string.ONEAPP_CA_CURRENCYDESCRIPTION,
                LocalContext.current
            ),
            modifier = Modifier.padding(bottom = 40.dp),
            color = Color(0xFF999999),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            ),
        )
        // The button calls onCurrencySelected, which CurrencyScreen wires to navigateBack, so
        // pressing it only leaves the screen.
        DefaultButton(
            text = getComposePrefOrResString(
                "oneApp_currency_saveBtn",
                R.string.oneApp_currency_saveBtn,
                LocalContext.current
            ),
            onClick = onCurrencySelected
        )
    }
}
