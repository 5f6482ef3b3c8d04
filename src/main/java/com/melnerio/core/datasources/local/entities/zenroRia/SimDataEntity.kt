package com.melnerio.core.datasources.local.entities.zenroRia

/**
 * The installation data of an eSIM (activation code, SM-DP+ address, QR code, APN), stored as JSON
 * by SimDataConverter. Every field may be absent.
 */
data class SimDataEntity(
    val matchingId: String? = null,
    val apnType: String? = null,
    val apnValue: String? = null,
    val isRoaming: Boolean? = null,
    val confirmationCode: String? = null,
    val lpa: String? = null,
    val airaloCode: String? = null,
    val imsis: String? = null,
    val qrcode: String? = null,
    val qrcodeUrl: String? = null,
    val qrSrc: String? = null,
    val msisdn: String? = null,
)
