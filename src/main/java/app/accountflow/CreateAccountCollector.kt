/*
 * Receives values from data store flows and writes them into the sign-up view model's state; the
 * kind fixed at construction decides how each value is cast and which state it sets.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.BuyUrlDataStoreResources
import com.melnerio.core.models.CurrencyClass
import kotlinx.coroutines.flow.FlowCollector

/**
 * The sign-up form's stored data: kind 0 takes the currency list and keeps the default one as the
 * account's currency; kinds 1 (travel SIM), 2 (mobile recharge) and 3 (gift card) take the
 * product's buy URL.
 */
class CreateAccountCollector(
    private val model: CreateAccountViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-list value makes this cast throw.
                val currencies = value as List<*>
                // A list with no default keeps the currency chosen before.
                val default = currencies.firstOrNull { (it as CurrencyClass).isDefault } as CurrencyClass?
                if (default != null) model.currencyState.value = default
            }
            else -> {
                // Every kind but 0, including any unknown one, is cast to the buy URL resources.
                val resources = value as BuyUrlDataStoreResources
                // Example: buyUrl "a" and urlPostData "b" give the checkout "ab".
                val buyUrl = resources.buyUrl
                val urlPostData = resources.urlPostData
                // As at login, the checkout is known only when both parts are non-empty.
                model.checkoutUrl.value =
                    if (!buyUrl.isNullOrEmpty() && !urlPostData.isNullOrEmpty()) buyUrl + urlPostData else null
            }
        }
    }
}
