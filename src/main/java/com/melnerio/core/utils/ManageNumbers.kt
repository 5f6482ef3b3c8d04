/*
 * Strips calling codes from phone numbers, either by plain digit rules (removePrefix) or by
 * parsing with libphonenumber (removeInternationalPrefix, callingCode).
 */
package com.melnerio.core.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Phone number helpers for the recharge form: a number is filled and compared without its
 * country's calling code.
 */
class ManageNumbers {

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Removes the calling code [prefix] (e.g. "52") from [number] when the number is written with
     * it, as "+52…", "0052…" or "52…" followed by a full national number.
     */
    fun removePrefix(number: String, prefix: String): String {
        val digits = number.filter { it.isDigit() }
        val code = prefix.filter { it.isDigit() }
        // Examples with prefix "52": "+52 55 1234 5678" and "0052 55 1234 5678" both give
        // "5512345678". "52123456" has no international mark and only 8 digits, which is not more
        // than 9, so it stays as it is. Every result drops all non-digits.
        val international = number.trim().startsWith("+") || digits.startsWith("00$code")
        val withoutZeros = if (digits.startsWith("00$code")) digits.removePrefix("00") else digits
        return if (code.isNotEmpty() && withoutZeros.startsWith(code) &&
            (international || withoutZeros.length > code.length + 7)
        ) withoutZeros.removePrefix(code) else withoutZeros
    }

    /**
     * The national number of [number] as a number of the country [countryIso] (ISO 3166 code),
     * without its international prefix; null when it is no phone number at all.
     */
    fun removeInternationalPrefix(number: String, countryIso: String): String? =
        try {
            // parse reads a number without "+" as a national number of the region; region codes
            // are upper case, hence uppercase().
            phoneNumberUtil.getNationalSignificantNumber(phoneNumberUtil.parse(number, countryIso.uppercase()))
        } catch (e: NumberParseException) {
            null
        }

    /** The calling code of the country [countryIso] (ISO 3166 code), e.g. "52" for MX; null when unknown. */
    fun callingCode(countryIso: String): String? =
        phoneNumberUtil.getCountryCodeForRegion(countryIso.uppercase()).takeIf { it != 0 }?.toString()
}
