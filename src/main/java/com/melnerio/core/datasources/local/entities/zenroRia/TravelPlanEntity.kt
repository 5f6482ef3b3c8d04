/*
 * Holds one travel plan record as plain values, pairing a required id and SimDataEntity with many
 * optional text fields.
 */
package com.melnerio.core.datasources.local.entities.zenroRia

/**
 * Every field except id and simData is a nullable String defaulting to null, so a plan can be
 * built from those two alone. Dates, amounts, balances and the unlimited flag all stay as text,
 * and raw and formatted variants sit side by side with nothing here keeping them in agreement.
 */
data class TravelPlanEntity(
    val id: String,
    val simId: String? = null,
    val transactionId: String? = null,
    val providerOperatorId: String? = null,
    val externalProductId: String? = null,
    val externalSubscriptionId: String? = null,
    val status: String? = null,
    val buyDate: String? = null,
    val activationDate: String? = null,
    val endDate: String? = null,
    val amountMb: String? = null,
    val amountText: String? = null,
    val amountVoice: String? = null,
    val validityDays: String? = null,
    val balance: String? = null,
    val balanceText: String? = null,
    val balanceVoice: String? = null,
    val unlimited: String? = null,
    val simLastUpdateDate: String? = null,
    val expirationDate: String? = null,
    val finishedDate: String? = null,
    val platformStatus: String? = null,
    val activationDateFormatted: String? = null,
    val expirationDateFormatted: String? = null,
    val finishedDateFormatted: String? = null,
    val amountMbFormatted: String? = null,
    val balanceFormatted: String? = null,
    val simData: SimDataEntity,
)
