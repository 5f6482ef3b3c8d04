package com.melnerio.core.models

/**
 * What the installation screen knows of one travel eSIM: whether it is in use, the allowances of
 * its plans, and how to install it by hand: the QR code as an image URL or as base64 image data,
 * the SM-DP+ address and activation code, and the APN (manualApn is "manual" when the user must
 * set it by hand).
 */
data class SimInstallation(
    val iccid: String,
    val isActive: Boolean,
    val installationDetails: List<SimAllowance>?,
    val qrCodeUrl: String?,
    val qrCode: String?,
    val apn: String?,
    val manualApn: String?,
    val smDpAddress: String?,
    val activationCode: String?,
)

/**
 * One plan's data allowance in MB: what is left, until when, and the plan's total.
 * fup1FreeUsageRemaining is what is left of a fair-usage daily allowance, for plans that have one.
 */
data class SimAllowance(
    val remainingAllowance: Double?,
    val remainingAllowanceExpiry: String?,
    val totalAllowance: Double?,
    val fup1FreeUsageRemaining: Double? = null,
)
