/*
 * Lays out the scrolling home column of a product: a country picker card, the promotions with a
 * heading that leads to all of them, and the popular destination cards. All navigation is left to
 * the lambdas passed in. The function only drops entries that lack the country code their click
 * needs, and falls back to empty or alternative text when names are missing.
 */
package app.topup.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melnerio.core.datasources.remote.apiModels.PromotionClassDto
import com.melnerio.core.datasources.remote.apiModels.zenroRia.PopularDestinationDto
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * The home of a mobile recharge or gift card product: the country picker card, which opens the
 * product's recharge form, the home's promotions, each of which opens the form on its country and
 * operator (their heading opens the promotions screen), and the popular destinations, each of
 * which opens the form on its country (with its operators and lowest price).
 */
@Composable
fun productHomeContent(
    productType: String,
    destinations: List<PopularDestinationDto>,
    onDestinationSelected: (String) -> Unit,
    onSelectCountry: () -> Unit,
    promotions: List<PromotionClassDto> = emptyList(),
    onPromotionSelected: (PromotionClassDto) -> Unit = {},
    onSeeAllPromotions: () -> Unit = {},
) {
    // The context is used only for the getComposePrefOrResString lookups.
    val context = LocalContext.current
    // Because padding comes before verticalScroll, the 16dp vertical margin stays outside the
    // scrolled area and does not scroll with the content. The remembered scroll state keeps the
    // position across recompositions.
    Column(
        Modifier.padding(vertical = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Card(modifier = Modifier.fillMaxWidth().clickable { onSelectCountry() }) {
            Text(
                getComposePrefOrResString("ONEAPP_SELECT_COUNTRY_LABEL", R.string.ONEAPP_SELECT_COUNTRY_LABEL, context),
                modifier = Modifier.padding(16.dp),
            )
        }
        // The promotions' heading opens the promotions screen.
        if (promotions.isNotEmpty()) {
            // The heading shows whenever the list is non-empty, even if the filter below leaves no
            // promotion cards.
            TextButton(onClick = onSeeAllPromotions) {
                Text(getComposePrefOrResString("ONEAPP_PROMOTIONS_LABEL", R.string.ONEAPP_PROMOTIONS_LABEL, context))
            }
        }
        // Promotions without a countryCode get no card, so onPromotionSelected only ever receives
        // one that has a country.
        promotions.filter { it.countryCode != null }.forEach { promotion ->
            Card(modifier = Modifier.fillMaxWidth().clickable { onPromotionSelected(promotion) }) {
                Column(Modifier.padding(16.dp)) {
                    // A missing offer or country name shows as an empty line instead of removing
                    // the line.
                    Text(promotion.offer.orEmpty(), fontWeight = FontWeight.Bold)
                    Text(promotion.countryName.orEmpty(), style = MaterialTheme.typography.bodySmall)
                    promotion.promoContent?.let { Text(it) }
                }
            }
        }
        destinations.forEach { destination ->
            val countryCode = destination.countryCode ?: return@forEach
            Card(modifier = Modifier.fillMaxWidth().clickable { onDestinationSelected(countryCode) }) {
                Column(Modifier.padding(16.dp)) {
                    // ifEmpty turns an empty displayName into null, so the country name shows for
                    // both an empty and a missing display name.
                    Text(destination.displayName?.ifEmpty { null } ?: destination.countryName.orEmpty())
                    Text(
                        listOfNotNull(destination.operators?.joinToString(", "), destination.lowestValueFormatted?.ifEmpty { null })
                            .joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
