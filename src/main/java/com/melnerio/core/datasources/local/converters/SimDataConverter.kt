/*
 * Lets Room write a SimDataEntity as JSON text and read it back with a new Gson on each call; null
 * stays null in both directions.
 */
package com.melnerio.core.datasources.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.melnerio.core.datasources.local.entities.zenroRia.SimDataEntity

/**
 * Stores an eSIM's installation data as one JSON object in a TEXT column.
 */
class SimDataConverter {
    @TypeConverter
    fun fromJsonToSimData(value: String?): SimDataEntity? =
        value?.let { Gson().fromJson(it, SimDataEntity::class.java) }

    @TypeConverter
    fun fromSimDataToJson(simData: SimDataEntity?): String? = simData?.let { Gson().toJson(it) }
}
