package com.melnerio.core.models

import android.graphics.Bitmap

/**
 * One phone-book entry as the contact screens show it. formatedNumber is the number ready to send;
 * country is the country its prefix belongs to, null when no country matched, and
 * isInternationalNumber tells whether that country is abroad. key is the contacts-provider lookup
 * key.
 */
data class ContactClass(
    val key: String? = null,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val company: String? = null,
    val email: String? = null,
    val type: String? = null,
    val formatedNumber: String? = null,
    val isInternationalNumber: Boolean = false,
    val country: CountryCodeClass? = null,
    val photoBitmap: Bitmap? = null,
)
