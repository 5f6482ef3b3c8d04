/*
 * Turns captured values into one callback whose meaning depends on kind. Kind 0 handles a tapped
 * country. Kind 1 fills a lazy list. Any other kind opens a product or shows an offline error.
 * Each field is held as Any? and cast back on every invoke, so the constructor arguments must come
 * in the order the chosen branch reads them; otherwise the cast fails only when the callback runs.
 * CountrySearchComposable builds the kind 0 handler from the list state, view model and two
 * navigation callbacks.
 */
package app.country.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core_ui.R
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import entries.EntryItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CountryListState

// One handler class for three callbacks; kind selects which one and how the captured values are read.
class CountryActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val country = value as CountryCodeClass
                // The selection key depends on the list state's product type: searchString for
                // travel_sim, the country code otherwise. For example, a country with code "DE" on
                // a mobile_recharge list selects "DE".
                val searchString = if ((first as State<CountryListState>).value.productType == "travel_sim") {
                    country.searchString
                } else {
                    country.code
                }
                // A null key skips both the selection and any navigation.
                if (searchString != null) {
                    val model = second as CountryViewModel
                    // The selection runs on the IO dispatcher and is not awaited, so the
                    // navigation below proceeds at once.
                    CoroutineScope(Dispatchers.IO).launch {
                        model.selectCountry(searchString)
                    }
                    // Navigation follows the view model's productType, not the list state's.
                    // travel_sim calls the no-argument callback; mobile_recharge and gift_card
                    // pass the type to the other callback; any other type navigates nowhere.
                    val productType = model.productType
                    if (productType == "travel_sim") {
                        (third as () -> Unit).invoke()
                    }
                    if (productType == "mobile_recharge" || productType == "gift_card") {
                        (fourth as (String) -> Unit).invoke(productType)
                    }
                }
            }
            1 -> {
                // Here first is the entry list, handed twice to EntryItemContent; one lazy item is
                // emitted per entry, each rendered with its index.
                val lazyListScope = value as LazyListScope
                val list = first as List<*>
                val itemContent = EntryItemContent(
                    list,
                    second as Modifier,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    list
                )
                lazyListScope.items(list.size, contentType = { null }) { index ->
                    itemContent(this, index, currentComposer, 0)
                }
            }
            else -> {
                // For any other kind, the value is a product id and first is an online flag. If
                // the flag is true, the id goes to the second callback; if false, the fourth
                // value, a Context, supplies the error text that the view model shows.
                val productId = value as String
                if ((first as State<Boolean>).value) {
                    (second as (String) -> Unit).invoke(productId)
                } else {
                    val message = (fourth as Context).getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
                    (third as MultipleProdDashboardViewModel).showError(message)
                }
            }
        }
    }
}
