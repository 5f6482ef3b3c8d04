/*
 * Starts four independent coroutines in viewModelScope when the ViewModel is built, and hands each
 * one this ViewModel itself, so the injected repositories and use cases are public properties they
 * can reach. The screen state lives in one MutableStateFlow. It starts with empty lists and every
 * name, picture, URL and pending order field set to null, so the screen can draw before any load
 * finishes. All four coroutines end when viewModelScope is cancelled on clear.
 */
package com.melnerio.lib_topup.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recharge.MRDashboardUiState
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.Useful
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import topup.RechargeHistoryUseCase
import topup.RechargeSubscriptionUseCase
import topup.coroutines.DashboardAccountUrlLoader
import topup.coroutines.DashboardMobileRechargeCollector
import topup.coroutines.DashboardMrCollector
import topup.coroutines.DashboardPendingOrderCollector

/**
 * The mobile recharge dashboard: the customer's MR subscriptions and gift card history, the order
 * still waiting for payment and the account page, kept in [mrUiState].
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    val dataStoreRepository: DataStoreRepositoryImpl,
    val mobileRechargeRepository: MobileRechargeRepository,
    val zenroRiaRepository: ZenroRiaRepository,
    val moreMenuRepository: MoreMenuRepository,
    val appDashboardRepository: AppDashboardRepository,
    val rechargeSubscriptionUseCase: RechargeSubscriptionUseCase,
    val rechargeHistoryUseCase: RechargeHistoryUseCase,
    val useful: Useful,
) : ViewModel() {

    /** The more menu's repository, read here for the account page URL. */
    val accountRepository: MoreMenuRepository
        get() = moreMenuRepository

    /**
     * Every list starts empty and every other field starts null, so readers must treat a null URL
     * or order id as not known yet.
     */
    val mrUiState = MutableStateFlow(
        MRDashboardUiState(
            rechargedList = emptyList(), giftCardList = emptyList(), firstName = null, lastName = null,
            profilePicture = null, userAccountUrl = null, pendingOrderId = null, pendingOrderUrl = null,
        )
    )

    /**
     * Each collector has its own launch, so one that collects forever does not hold back the
     * others. Their start order says nothing about which one finishes first.
     */
    init {
        viewModelScope.launch { DashboardMrCollector(this@DashboardViewModel).run() }
        viewModelScope.launch { DashboardMobileRechargeCollector(this@DashboardViewModel).run() }
        viewModelScope.launch { DashboardPendingOrderCollector(this@DashboardViewModel).run() }
        viewModelScope.launch { DashboardAccountUrlLoader(this@DashboardViewModel).run() }
    }
}
