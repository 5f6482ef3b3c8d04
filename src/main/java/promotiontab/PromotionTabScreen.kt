/*
 * Lists recharge promotions from PromotionViewModel's state as tappable cards in one scrolling
 * column. The view model is the one passed in or, by default, the Hilt one scoped to this screen.
 * Its uiState is collected with lifecycle awareness, so the list recomposes on each emission. A
 * tap records the choice through the view model inside a coroutine, then hands the product type's
 * value to onPlaceCall.
 */
package promotiontab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.models.PromotionClass
import com.melnerio.topup_library.viewmodel.PromotionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The mobile recharge promotions: each card shows its offer, country and text. Choosing one stores
 * its country and operator, then [onPlaceCall] opens the recharge form of its product type.
 */
@Composable
fun PromotionTabScreen(
    windowSizeClass: WindowSizeClass?,
    modifier: Modifier?,
    onPlaceCall: (Any?) -> Unit,
    onBackToTop: () -> Unit,
    viewModel: PromotionViewModel? = null,
) {
    val vm = viewModel ?: hiltViewModel<PromotionViewModel>()
    val state by vm.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // This intercepts system back while the screen is composed, so the default pop does not run
    // and onBackToTop decides what happens.
    BackHandler { onBackToTop() }
    Column(
        modifier = (modifier ?: Modifier).padding(horizontal = 24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each entry must be a Pair whose first item is a PromotionClass and whose second is a
        // CountryCodeClass or null; any other shape throws on these casts.
        state.promotions.forEach { entry ->
            val (promotion, country) = entry as Pair<*, *>
            promotion as PromotionClass
            Card(modifier = Modifier.fillMaxWidth().clickable {
                // A promotion without a country code does nothing on tap, since the handler
                // returns before anything is saved or opened.
                val countryCode = promotion.countryCode ?: return@clickable
                // Saved on the IO dispatcher; the navigation runs back on the main thread.
                scope.launch(Dispatchers.Main) {
                    // onPlaceCall runs only after this call returns, because both run in sequence
                    // within one coroutine.
                    vm.onPromotionSelected(countryCode, promotion.operator)
                    // The promotions are the mobile recharge ones unless the promotion names its type.
                    onPlaceCall((promotion.type ?: MobileRechargeType.MR).value)
                }
            }) {
                Column(Modifier.padding(16.dp)) {
                    Text(promotion.offer.orEmpty(), fontWeight = FontWeight.Bold)
                    // The paired country's name is preferred, then the promotion's own
                    // countryName, else a blank.
                    Text((country as CountryCodeClass?)?.name ?: promotion.countryName.orEmpty(), style = MaterialTheme.typography.bodySmall)
                    promotion.promoContent?.let { Text(it) }
                }
            }
        }
    }
}
