/*
 * Observe the stored device lists per brand as a Flow, and save a new batch through one suspending
 * call.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.zenroRia.ManufacturerDevicesEntity
import kotlinx.coroutines.flow.Flow

/** The eSIM-capable devices per brand. */
interface DevicesLocalSource {
    fun getDevices(): Flow<List<ManufacturerDevicesEntity>>
    suspend fun saveDevices(devices: List<ManufacturerDevicesEntity>)
}
