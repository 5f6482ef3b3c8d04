package com.melnerio.core.models

/**
 * A country (or, for travel SIMs, a region) as the pickers and the recharge screens show it. Rows
 * of the countries table fill name, code, prefix, flag and productType; travel SIM entries carry
 * searchString and their member countries instead of a calling prefix. flag is the drawable name
 * suffix ("flag_<flag>") and may be rewritten after loading, so it is a var.
 * Every value is optional, and Java callers may pass only the leading ones.
 */
data class CountryCodeClass @JvmOverloads constructor(
    val name: String? = null,
    val code: String? = null,
    val prefix: String? = null,
    val platformPrefix: String? = null,
    val shortestPrefix: String? = null,
    val searchString: String? = null,
    var flag: String? = null,
    val isDefault: Int? = null,
    val productType: String? = null,
    val id: Long? = null,
    val countries: List<String>? = null,
)
