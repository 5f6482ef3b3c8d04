package com.melnerio.core.datasources.local.entities

/**
 * A currency the customer can choose at sign-up. id is the server's id and the primary key;
 * isDefault marks the one preselected.
 */
data class CurrencyEntity(
    val name: String? = null,
    val code: String? = null,
    val id: Int = 0,
    val isDefault: Boolean = false,
)
