/*
 * Stateless Compose pieces of the plan screens: a loading placeholder, a tappable destination row,
 * a notice card and a plan details sheet. Taps and closing go up through the onClick and onClose
 * callbacks. Labels are fetched by key through getComposePrefOrResString, with a string resource
 * passed beside each key. Missing values fall back field by field, so a line shows a substitute or
 * nothing rather than failing.
 */
package product.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cysatro.ui.RegionInfoCard
import app.esim.ESimProduct
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.ShimmerSpacer
import com.melnerio.core_ui.theme.getComposePrefOrResString

/** The placeholder of a plan card while the plans load. */
@Composable
fun ProductItemShimmerEffect(modifier: Modifier = Modifier) {
    ShimmerSpacer(modifier.fillMaxWidth().height(96.dp).padding(bottom = 16.dp))
}

/**
 * A destination of the plan picker: its flag (id is the drawable, 0 for none), name and lowest
 * price. A tap searches the destination's plans.
 */
@Composable
fun DestinationCard(
    id: Int,
    name: String,
    code: String,
    flag: String,
    price: String,
    currency: String = "",
    description: String = "",
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The whole card is the tap target, but the click carries no arguments, so the caller's lambda
    // must capture which destination it belongs to.
    Card(modifier = modifier.fillMaxWidth().clickable { onClick() }, shape = RoundedCornerShape(8.dp)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(if (id != 0) id else R.drawable.x_unknown),
                contentDescription = flag,
                modifier = Modifier.size(40.dp),
            )
            Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                // A non-empty description replaces the name as the title; for example, name
                // "Spain" with description "" shows "Spain".
                Text(text = description.ifEmpty { name }, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                Text(text = code, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = getComposePrefOrResString("ONEAPP_POPULARDESTINATIONS_STARTLABEL", R.string.ONEAPP_POPULARDESTINATIONS_STARTLABEL, context),
                    color = MaterialTheme.colorScheme.outline,
                )
                // An empty price shows the currency alone, so price "" with currency "EUR" gives
                // "EUR"; if both are empty, the line is blank.
                Text(text = price.ifEmpty { currency }, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            }
        }
    }
}

/** The notice shown when a coverage kind has no plans for the country: a card around RegionInfoCard. */
@Composable
fun CenteredBox(type: String, countryName: String, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier, so callers may pass null.
    Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        // RegionInfoCard returns a content block, which is invoked here with the card's
        // ColumnScope as receiver.
        RegionInfoCard(type, countryName)(this)
    }
}

/**
 * The details of one plan: operator and country, allowance, validity and price, the server's extra
 * notes and the countries it covers. The close icon calls onClose; a null plan shows only it.
 */
@Composable
fun ProductDetailsSheet(product: ESimProduct?, onClose: () -> Unit) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null product the header still renders, with an empty title and the close
            // button.
            Text(
                text = product?.operatorName.orEmpty(),
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        // Every detail line below needs a product, so a null product leaves only the header and
        // the bottom spacer.
        if (product != null) {
            Text(text = product.countryName.orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The formatted megabyte amount is preferred, then amountText; if both are null, the
            // label stands alone.
            Text(text = getComposePrefOrResString("ONEAPP_PRODUCTCARD_DATA_LABEL", R.string.ONEAPP_PRODUCTCARD_DATA_LABEL, context) + " " +
                (product.amountMbFormatted ?: product.amountText).orEmpty())
            // Validity is formatted through product_validity_days; a null day count leaves the
            // label followed by a blank.
            Text(text = getComposePrefOrResString("ONEAPP_PRODUCTCARD_VALID_LABEL", R.string.ONEAPP_PRODUCTCARD_VALID_LABEL, context) + " " +
                product.validityDays?.let { context.getString(R.string.product_validity_days, it) }.orEmpty())
            Text(text = product.priceFormatted.orEmpty(), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            // Each extra note is shown through its toString, one Text per entry.
            product.moreInfo?.forEach { Text(text = it.toString()) }
            // The list appears only when more than one country is covered. CountryCodeClass
            // entries show their code and anything else shows its toString, all joined with
            // commas.
            product.countries?.takeIf { it.size > 1 }?.let { countries ->
                Text(text = countries.joinToString { (it as? com.melnerio.core.models.CountryCodeClass)?.code ?: it.toString() })
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
