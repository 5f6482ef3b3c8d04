/*
 * Turns a URL-encoded country name held in the product UI state into a stored selected country, by
 * decoding it as UTF-8 and looking the name up in the countries repository.
 */
package topup.sim

import android.util.Log
import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import java.net.URLDecoder

internal class DeeplinkArgumentsHandler(
    private val viewModel: ProductViewModel,
) {
    suspend fun handle() {
        val countryName = viewModel.uiState.value.countryName
        countryName ?: return
        val decodedCountryName = URLDecoder.decode(countryName, "UTF-8")
        val country = viewModel.countriesRepository.getCountryByName(decodedCountryName)
        Log.d("debug_fields", "getDeeplinkArguments: $countryName -> $country")
        // An unknown name or a country without a searchString leaves the stored code unchanged.
        country?.searchString?.let { viewModel.dataStoreRepository.setSelectedCountryCode(it) }
    }
}
