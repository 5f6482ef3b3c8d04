package com.melnerio.core.models

/**
 * value holds the wire string for each type, so renaming a constant leaves the stored or sent
 * value unchanged.
 */
enum class MobileRechargeType(val value: String) {
    MR("mobile_recharge"),
    GC("gift_card"),
    // The travel SIM, which the dashboard's explore products list too (its eSIMs tab).
    TS("travel_sim")
}
