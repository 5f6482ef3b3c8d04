/*
 * Renders a dropdown field for choosing a country, with a label and a description looked up by key
 * and string resource. Tapping the field only calls onSelect, so the caller opens the picker.
 */
package app.recharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.DropdownField

@Composable
fun CountryPickerItem(
    type: String,
    country: CountryCodeClass?,
    onSelect: () -> Unit
) {
    val context = LocalContext.current

    val countryLabel = getComposePrefOrResString(
        "ONEAPP_SELECT_COUNTRY_LABEL", R.string.ONEAPP_SELECT_COUNTRY_LABEL, context
    )
    // Only the exact type "gift_card" gets the gift card description, and any other type gets the
    // recharge description.
    val description = if (type == "gift_card") {
        getComposePrefOrResString("ONEAPP_GC_DESCRIPTION", R.string.ONEAPP_GC_DESCRIPTION, context)
    } else {
        getComposePrefOrResString("ONEAPP_RECHARGE_DESCRIPTION", R.string.ONEAPP_RECHARGE_DESCRIPTION, context)
    }

    // A null country passes null for both value and flag.
    DropdownField(
        null,
        label = countryLabel,
        description = description,
        value = country?.name,
        flag = country?.flag,
        onClick = onSelect
    )
}
