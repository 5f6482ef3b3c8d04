/*
 * Lets Room turn a list of AccountField into JSON text and back with a new Gson on each call. Null
 * passes through as null in both directions, and the anonymous TypeToken keeps the element type
 * that erasure would otherwise lose.
 */
package com.melnerio.core.datasources.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField

/**
 * Stores a subscription's account fields (the number or account it recharges) as a JSON array.
 */
class AccountFieldConverter {
    @TypeConverter
    fun toAccountField(value: String?): List<AccountField>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<AccountField>>() {}.type) }

    @TypeConverter
    fun fromAccountField(list: List<AccountField>?): String? = list?.let { Gson().toJson(it) }
}
