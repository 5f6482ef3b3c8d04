package com.melnerio.core.datasources.local.entities.zenroRia

import com.melnerio.core.models.CountryCodeClass

/**
 * One travel SIM plan of a country or region. moreInfo and countryList are stored as JSON;
 * expiredDate is the epoch-millis time after which the cached plans are fetched again.
 */
data class ESimProductEntity(
    val id: Int = 0,
    val operatorName: String? = null,
    val logo: String? = null,
    val operatorPriority: Int? = null,
    val region: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val amountMb: String? = null,
    val amountMbFormatted: String? = null,
    val amountVoice: String? = null,
    val amountText: String? = null,
    val validityDays: String? = null,
    val unlimited: String? = null,
    val sale: Double? = null,
    val priceFormatted: String? = null,
    val saleCurrencyCode: String? = null,
    val rechargeable: Boolean? = null,
    val productIdentifier: String? = null,
    val moreInfo: List<String>? = null,
    val expiredDate: Long = 0,
    val buyUrl: String? = null,
    val countryList: List<CountryCodeClass>? = null,
)
