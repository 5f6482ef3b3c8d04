/*
 * Resolves a country code to a country, returning it, or null when the code is null or no country
 * matches. When the country carries its own code value, the UI is set to loading and operator
 * products load in a separate coroutine, given the stored selected operator.
 */
package app.recharge.tasks

import androidx.lifecycle.viewModelScope
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun CountryOperatorLoader(viewModel: RechargeViewmodel, code: String?): CountryCodeClass? {

    code?.let { c ->

        val operator = viewModel.dataStoreRepository.getSelectedOperator().firstOrNull()

        viewModel.writeLog.log(
            "RechargeViewmodel",
            "CountryOperator collect: code is $c and operator is $operator ",
        )

        viewModel.countriesRepository.getCountryByCode(c)?.also { countryCode ->
            countryCode.code?.let { countryCodeValue ->
                viewModel.uiState.update {
                    it.copy(
                        isLoading = true
                    )
                }

                // This is not awaited, so the country is returned while products may still be
                // loading.
                viewModel.viewModelScope.launch {
                    OperatorProductsLoader(
                        countryCode = countryCodeValue,
                        viewModel = viewModel,
                        operator = operator,
                    )
                }
            }

            return countryCode
        }
    }

    return null
}
