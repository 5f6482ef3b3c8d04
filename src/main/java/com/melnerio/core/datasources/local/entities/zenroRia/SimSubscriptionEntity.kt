/*
 * Holds one SIM subscription's data as a plain Kotlin data class, with no logic beyond the
 * generated equality, copy and toString.
 */
package com.melnerio.core.datasources.local.entities.zenroRia

/**
 * Only iccid has no default, so every construction must supply it. The other properties may be
 * omitted. countries defaults to an empty list and balance defaults to 0, though balance can still
 * be set to null. Dates are kept as raw and formatted string pairs that this class never parses or
 * converts.
 */
data class SimSubscriptionEntity(
    val simSubscriptionId: String? = null,
    val customerId: String? = null,
    val simProductId: String? = null,
    val simTopUpProductId: String? = null,
    val status: String? = null,
    val simId: String? = null,
    val orderBillStatus: String? = null,
    val orderId: String? = null,
    val iccid: String,
    val region: String? = null,
    val operatorName: String? = null,
    val isRechargeable: Boolean? = null,
    val countries: List<String> = ArrayList(),
    val validityDays: String? = null,
    val lastUpdate: String? = null,
    val lastUpdateDifference: String? = null,
    val platformStatus: String? = null,
    val amountMbFormatted: String? = null,
    val balance: Int? = 0,
    val balanceFormatted: String? = null,
    val amountText: String? = null,
    val balanceText: String? = null,
    val amountVoice: String? = null,
    val balanceVoice: String? = null,
    val finishedDate: String? = null,
    val expirationDate: String? = null,
    val activationDate: String? = null,
    val finishedDateFormatted: String? = null,
    val expirationDateFormatted: String? = null,
    val activationDateFormatted: String? = null,
    val showTopUp: Boolean? = null,
    val showInstallBtn: Boolean? = null,
    val showPlans: Boolean? = null,
    val showDeleteBtn: Boolean? = null,
    val showExpirationDate: Boolean? = null,
    val simData: SimDataEntity? = null
)
