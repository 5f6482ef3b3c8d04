/*
 * Defines the Room row for one recharge record, keyed by a date string; every other column is
 * nullable and defaults to null, so a row can be created from the date alone and filled in as
 * values arrive.
 */
package com.melnerio.core.datasources.local.entities.mobilerecharge

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melnerio.core.models.MobileRechargeType

/**
 * Because date is the only primary key, two recharges with the same date string map to the same
 * row; dates, amounts and totals are kept as raw strings, so nothing here parses or validates
 * them.
 */
@Entity(tableName = "lastRecharge")
data class LastRechargeEntity
    (
    @PrimaryKey
    val date: String,
    val total: String? = null,
    val code: String? = null,
    val symbol: String? = null,
    val orderProductId: String? = null,
    val number: String? = null,
    val nickname: String? = null,
    val localAmount: String? = null,
    val localAmountExcludingTax: String? = null,
    val localCurrencyCode: String? = null,
    val customerSubscriptionId: String? = null,
    val subscriptionStartDate: String? = null, //Date
    val billingInterval: String? = null,
    val nextBillingDate: String? = null, //Date
    val lastBillingDate: String? = null, //Date
    val billingNotification: String? = null,
    val dateFormatted: String? = null,
    val totalFormatted: String? = null,
    val rechargedNumber: String? = null,
    val received: String? = null,
    val countryCode: String? = null,
    val operatorName: String? = null,
    val type: MobileRechargeType? = null
)
