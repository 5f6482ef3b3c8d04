/*
 * A list such as ["a","b"] is stored as the text ["a","b"] and an empty list as []. The TypeToken
 * gives Gson the List<String> type to rebuild on reading.
 */
package com.melnerio.core.datasources.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as a JSON array in one TEXT column. A NULL column reads back as null.
 */
class StringListConverter {
    @TypeConverter
    fun fromJsonToStringList(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromStringListJson(list: List<String>?): String? = list?.let { Gson().toJson(it) }
}
