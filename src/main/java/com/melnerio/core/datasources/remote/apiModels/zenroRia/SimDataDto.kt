/*
 * Carries the installation and network details of one SIM as Gson-mapped JSON fields. Every field
 * is a nullable value that defaults to null, so a key missing from the JSON simply stays null.
 * Only toString is overridden; equality and hashing stay generated from all twelve fields.
 */
package com.melnerio.core.datasources.remote.apiModels.zenroRia

import com.google.gson.annotations.SerializedName as b

data class SimDataDto(
    @b("matching_id") val matchingId: String? = null,
    @b("apn_type") val apnType: String? = null,
    @b("apn_value") val apnValue: String? = null,
    @b("is_roaming") val isRoaming: Boolean? = null,
    @b("confirmation_code") val confirmationCode: String? = null,
    @b("lpa") val lpa: String? = null,
    @b("airalo_code") val airaloCode: String? = null,
    @b("imsis") val imsis: String? = null,
    @b("qrcode") val qrcode: String? = null,
    @b("qrcode_url") val qrcodeUrl: String? = null,
    @b("qr_src") val qrSrc: String? = null,
    @b("msisdn") val msisdn: String? = null
) {
    /**
     * Prints every field in declaration order under its own property name, with null shown as the
     * text null.
     */
    override fun toString(): String {
        return "SimDataDto(" +
                "matchingId=$matchingId, " +
                "apnType=$apnType, " +
                "apnValue=$apnValue, " +
                "isRoaming=$isRoaming, " +
                "confirmationCode=$confirmationCode, " +
                "lpa=$lpa, " +
                "airaloCode=$airaloCode, " +
                "imsis=$imsis, " +
                "qrcode=$qrcode, " +
                "qrcodeUrl=$qrcodeUrl, " +
                "qrSrc=$qrSrc, " +
                "msisdn=$msisdn" +
                ")"
    }
}
