/*
 * Thin wrapper over DevicesDao. saveDevices moves the insert onto Dispatchers.IO, while getDevices
 * returns the DAO's Flow without changing its context.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.DevicesDao
import com.melnerio.core.datasources.local.entities.zenroRia.ManufacturerDevicesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DevicesLocalSourceImpl(private val devicesDao: DevicesDao) : DevicesLocalSource {
    override fun getDevices(): Flow<List<ManufacturerDevicesEntity>> = devicesDao.getDevices()

    override suspend fun saveDevices(devices: List<ManufacturerDevicesEntity>) =
        withContext(Dispatchers.IO) { devicesDao.insertDevices(devices) }
}
