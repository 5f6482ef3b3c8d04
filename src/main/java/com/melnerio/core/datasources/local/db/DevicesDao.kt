/*
 * Declares the write and the observed read of per-brand device rows; Room generates one
 * implementation of it per database that includes it.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.zenroRia.ManufacturerDevicesEntity
import kotlinx.coroutines.flow.Flow

/** The eSIM-capable devices per brand. */
@Dao
abstract class DevicesDao {
    abstract fun insertDevices(devices: List<ManufacturerDevicesEntity>)
    abstract fun getDevices(): Flow<List<ManufacturerDevicesEntity>>
}
