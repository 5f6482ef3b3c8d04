/*
 * Dispatches each value emitted into one shared FlowCollector by the integer `kind`, casting
 * `source` to the type that kind expects and writing the value into that holder's state. Several
 * kinds copy profile or cached data into a view model's `uiState`. Kind 4 captures the first value
 * and ends collection early. Kind 5 suspends for a country lookup, and kind 12 builds SIM display
 * data and starts a bundle fetch. The caller must pair `kind` with a matching `source` and value
 * type; any mismatch fails with ClassCastException. The file-level suppression allows use of
 * `AbortFlowException`, which is internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import com.melnerio.common.contacts.viewmodel.ContactListViewModel
import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import com.melnerio.common.settings.viewmodel.SettingsViewModel
import com.melnerio.common.startup.viewmodel.CurrencyViewModel
import app.esim.ESimData
import app.esim.SimUsageItem
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.models.CurrencyClass
import com.melnerio.core.models.NotificationDataStoreResources
import com.melnerio.core.models.PendingOrderDataStoreResources
import com.melnerio.core.models.UserProfileDataStoreResource
import com.melnerio.core_ui.theme.capitalizeWord
import com.melnerio.library_mobile_sim.viewmodel.DashboardViewModel
import com.melnerio.library_mobile_sim.viewmodel.ProductViewModel
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import com.melnerio.topup_library.viewmodel.PromotionViewModel
import com.melnerio.topup_library.viewmodel.RechargeViewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * `source` is typed Any and is cast anew on every emit, so one instance must only receive values
 * of the shape its `kind` expects.
 */
class StateCollector(
    val source: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds not listed here, such as 1, 2 or 8, fall to the final branch and are treated as a
        // recharge mobile number.
        when (kind) {
            0 -> {
                val s = source as AppState
                // Any Number is accepted and truncated by toInt, so a Long 2 becomes 2.
                s.appTypeState.value = (value as Number).toInt()
            }
            3 -> {
                // A null profile sets all three name fields to null instead of keeping the
                // previous values.
                val profile = value as UserProfileDataStoreResource?
                val s = source as ContactListViewModel
                s.uiState.update {
                    it.copy(
                        profilePicture = profile?.profilePicture,
                        firstName = profile?.firstName,
                        lastName = profile?.lastName,
                    )
                }
            }
            4 -> {
                // Keeps the first emitted value and stops the collection
                (source as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector as its owner, so the code that started
                // collection can catch it and tell this deliberate stop apart from other failures.
                // If nobody catches it, it propagates out of collect.
                throw AbortFlowException(this)
            }
            5 -> {
                // Suspends until the repository lookup in selectCountry completes.
                selectCountry(value as String?)
            }
            6 -> {
                val resources = value as PendingOrderDataStoreResources?
                val s = source as MoreMenuViewModel
                s.uiState.update {
                    it.copy(orderId = resources?.orderId, url = resources?.url)
                }
            }
            7 -> {
                // This is a non-null cast, so a null emission throws here.
                val cached = value as NotificationDataStoreResources
                val s = source as SettingsViewModel
                // The token is kept as a plain field on the view model, outside `uiState`, and
                // only the status reaches the UI state.
                s.notificationToken = cached.notificationToken
                s.uiState.update { state -> state.copy(notificationStatus = cached.notificationStatus) }
            }
            9 -> {
                val s = source as CurrencyViewModel
                // The list cast is unchecked, so a wrongly typed element only fails when it is
                // later read.
                s.currencies.value = value as List<CurrencyClass>
            }
            10 -> {
                val profile = value as UserProfileDataStoreResource?
                val s = source as DashboardViewModel
                s.uiState.update {
                    it.copy(
                        profilePicture = profile?.profilePicture,
                        firstName = profile?.firstName,
                        lastName = profile?.lastName,
                    )
                }
            }
            11 -> {
                val code = value as String?
                if (code != null) {
                    val s = source as ProductViewModel
                    s.selectedCountryCode.value = code
                }
            }
            12 -> {
                // A failed Result is handled like a missing subscription: getOrNull yields null
                // and no state changes.
                val subscription = (value as Result<SimSubscriptionEntity?>).getOrNull()
                val s = source as TopupTravelSimViewModel
                if (subscription != null) {
                    Log.d("TopupTravelSimViewModel", "loadESimList: ${subscription.iccid}")
                    val simData = ESimData(
                        iccId = subscription.iccid,
                        simId = subscription.simId ?: "",
                        simSubscriptionID = subscription.simSubscriptionId ?: "",
                        name = subscription.operatorName ?: "",
                        country = subscription.countries[0],
                        region = subscription.region?.capitalizeWord() ?: "",
                        status = subscription.platformStatus ?: "",
                        showTopUp = subscription.showTopUp ?: false,
                        showInstall = subscription.showInstallBtn ?: false,
                        showDelete = subscription.showDeleteBtn ?: false,
                        showPlans = subscription.showPlans ?: false,
                        showExpirationDate = subscription.showExpirationDate ?: false,
                        validity = "${subscription.validityDays} days" ?: "Not updated",
                        expiredDate = subscription.expirationDateFormatted ?: "",
                        bundles = buildList {
                            // Each usage item is added only when its amount text is non-empty. For
                            // example, a subscription with only `amountMbFormatted` set yields one
                            // "data" item.
                            if (!subscription.amountText.isNullOrEmpty()) add(
                                SimUsageItem("sms", subscription.amountText, remaining = subscription.balanceText ?: "", updatedAt = subscription.lastUpdateDifference)
                            )
                            // Only the data item also carries the unformatted `balance` as
                            // `rawBalance`.
                            if (!subscription.amountMbFormatted.isNullOrEmpty()) add(
                                SimUsageItem("data", subscription.amountMbFormatted, rawBalance = subscription.balance, remaining = subscription.balanceFormatted ?: "", updatedAt = subscription.lastUpdateDifference)
                            )
                            if (!subscription.amountVoice.isNullOrEmpty()) add(
                                SimUsageItem("voice", subscription.amountVoice, remaining = subscription.balanceVoice ?: "", updatedAt = subscription.lastUpdateDifference)
                            )
                        }
                    )
                    // The full country list is stored alongside simData, which itself keeps only
                    // the first country.
                    s.uiState.update {
                        it.copy(
                            simData = simData,
                            currentSimCountries = subscription.countries
                        )
                    }
                    // Bundles are fetched only when a subscription id exists. The launch runs in
                    // viewModelScope, so it outlives this emit call and is cancelled with the view
                    // model.
                    subscription.simSubscriptionId?.let { id ->
                        s.viewModelScope.launch { s.fetchTopupBundles(id) }
                    }
                }
            }
            13 -> {
                val profile = value as UserProfileDataStoreResource?
                val s = source as HomeProductsViewModel
                s.uiState.update {
                    it.copy(
                        profilePicture = profile?.profilePicture,
                        firstName = profile?.firstName,
                        lastName = profile?.lastName,
                    )
                }
            }
            14 -> {
                // Elements are not type-checked here; any list is passed through to `promotions`.
                val promoList = value as List<*>
                val s = source as PromotionViewModel
                s.uiState.update { it.copy(promotions = promoList) }
            }
            else -> {
                // A null number is ignored and the current mobileNumber is kept.
                val number = value as String?
                if (number != null) {
                    val s = source as RechargeViewmodel
                    s.mobileNumber = number
                }
            }
        }
    }

    /**
     * Uses the travel SIM lookup when the view model key is "travel_sim", and the general lookup
     * otherwise. A null code skips the lookup entirely, yet the event is still pushed with a null
     * name and the selection is cleared to null.
     */
    suspend fun selectCountry(countryCode: String?) {
        val s = source as CountryViewModel
        val country = countryCode?.let {
            if (s.key == "travel_sim") s.countriesRepository.getTravelSimCountry(it) else s.countriesRepository.getCountry(it)
        }
        // The analytics event is pushed before the selected country is updated in the view model.
        s.gtmUtils.pushCustomEvent("country_selected", Bundle().apply {
            putString("country_name", country?.name)
        })
        s.updateSelectedCountry(country = country)
    }
}
