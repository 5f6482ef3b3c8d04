/*
 * Collects the mobile recharge promotions into its state from init, for the promotions screen. It
 * stores a chosen promotion's country and operator through PromotionSaveLauncher.
 */
package com.melnerio.topup_library.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recharge.tasks.PromotionSaveLauncher
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import topup.CountryPromotionUseCase

/**
 * The mobile recharge promotions, each with the country it is for. Choosing one stores its country
 * and operator, which the recharge form then preselects.
 */
@HiltViewModel
class PromotionViewModel @Inject constructor(
    val useCase: CountryPromotionUseCase,
    val dataStoreRepository: DataStoreRepositoryImpl,
) : ViewModel() {

    /**
     * Holds an empty promotion list until the first emission.
     */
    val uiState = MutableStateFlow(PromotionUiState())

    init {
        viewModelScope.launch {
            // Only the mobile recharge type is requested. The collection runs until the view model
            // is cleared, and each new list replaces the previous one.
            useCase(MobileRechargeType.MR).collect { promotions ->
                uiState.update { it.copy(promotions = promotions) }
            }
        }
    }

    /** A promotion was chosen: the recharge form opens on its country and operator. */
    suspend fun onPromotionSelected(countryCode: String, operator: String?) {
        // The operator may be null and is passed on unchanged, together with the country code.
        PromotionSaveLauncher(operator, this, countryCode).save()
    }
}

/** The promotions as (PromotionClass, its country) pairs. */
data class PromotionUiState(val promotions: List<*> = emptyList<Any?>())
