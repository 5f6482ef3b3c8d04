/*
 * Groups a brand code, optional details and its model names.
 */
package com.melnerio.core.models

data class ManufacturerDevices(
    val models: List<String>? = listOf(),
    val brandCode: String? = null,
    val details: String? = null
)
