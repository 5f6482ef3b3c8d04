/*
 * Lets Room write a BillingInfo as JSON text and read it back with a new Gson on each call; a null
 * value or a NULL column stays null.
 */
package com.melnerio.core.datasources.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.melnerio.core.models.BillingInfo

/**
 * Stores the billing details of a purchase token as one JSON object in a TEXT column.
 */
class BillingInfoConverter {
    @TypeConverter
    fun fromJsonToBilling(value: String?): BillingInfo? =
        value?.let { Gson().fromJson(it, BillingInfo::class.java) }

    @TypeConverter
    fun fromBillingToJson(billingInfo: BillingInfo?): String? = billingInfo?.let { Gson().toJson(it) }
}
