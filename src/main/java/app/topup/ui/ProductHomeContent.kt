package app.topup.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString

/**
 * The home of a mobile recharge or gift card product: the country picker card, which opens the
 * product's recharge form (its country field picks the country, then the operator).
 */
@Composable
fun productHomeContent(
    productType: String,
    onSelectCountry: () -> Unit,
) {
    val context = LocalContext.current
    Column(Modifier.padding(vertical = 16.dp)) {
        Card(modifier = Modifier.fillMaxWidth().clickable { onSelectCountry() }) {
            Text(
                getComposePrefOrResString("ONEAPP_SELECT_COUNTRY_LABEL", R.string.ONEAPP_SELECT_COUNTRY_LABEL, context),
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
