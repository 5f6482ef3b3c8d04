package com.melnerio.core.models

/**
 * A product the app sells, as stored in the app products list: the dashboard writes that list as
 * the MobileRechargeType names of its explore products, so it reads back as the same enum.
 */
typealias AppProduct = MobileRechargeType
