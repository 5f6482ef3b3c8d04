/*
 * Declares the suspending remote calls for mobile recharge and gift cards: a local amount and
 * order details lookup, plus operator lists by country code.
 */
package com.melnerio.core.datasources.remote.sources

interface MobileRechargeDataSource {
    suspend fun getLocalAmount(
        productIdentifier: String,
        amount: String,
        rechargeType: String
    ): MemberServicesResponse

    suspend fun getRechargeDetails(
        orderProductId: String
    ): MemberServicesResponse

    suspend fun getGiftCardsOperators(
        countryCode: String,
    ): RechargeOperatorsListResponse

    suspend fun getMobileRechargeOperators(
        countryCode: String,
    ): RechargeOperatorsListResponse

}
