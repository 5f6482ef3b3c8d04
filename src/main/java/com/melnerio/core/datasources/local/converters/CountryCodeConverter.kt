/*
 * Lets Room turn a list of CountryCodeClass into JSON text and back. Null stays null in both
 * directions, and the TypeToken gives Gson the element type to rebuild.
 */
package com.melnerio.core.datasources.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.core.models.CountryCodeClass

/**
 * Stores the countries a travel SIM plan covers as a JSON array in one TEXT column.
 */
class CountryCodeConverter {
    @TypeConverter
    fun fromJsonToCountryCode(value: String?): List<CountryCodeClass>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<CountryCodeClass>>() {}.type) }

    @TypeConverter
    fun fromCountryCodeToJson(list: List<CountryCodeClass>?): String? = list?.let { Gson().toJson(it) }
}
