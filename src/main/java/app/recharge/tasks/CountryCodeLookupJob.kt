/*
 * Maps the destination's URL-encoded country name to a country code and stores it; a missing name
 * or unknown code returns without storing anything.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.RechargeViewmodel

suspend fun CountryCodeLookupJob(viewModel: RechargeViewmodel) {
    val countryName = viewModel.destination.countryName ?: return
    val decodedCountryName = java.net.URLDecoder.decode(countryName, "UTF-8")
    val countryCode = viewModel.countriesRepository.fetchCountryCode(decodedCountryName)?.code ?: return
    viewModel.dataStoreRepository.setSelectedCountryCode(countryCode)
}
