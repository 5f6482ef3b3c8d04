package com.melnerio.core.datasources.local.entities.zenroRia

/**
 * The eSIM-capable models of one brand; models is stored as JSON.
 */
data class ManufacturerDevicesEntity(
    val brandCode: String,
    val models: List<String>? = null,
    val details: String? = null,
)
