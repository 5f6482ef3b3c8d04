/*
 * Each constant holds one fixed lowercase string, and getStatus() returns it unchanged for
 * comparing or sending.
 */
package com.melnerio.core.models

/**
 * States of a travel SIM top-up bundle; getStatus() gives the value the server sends.
 */
enum class TopupBundleStatus(private val value: String) {
    ACTIVE("active"),
    PENDING("pending"),
    EXPIRED("expired"),
    FINISHED("finished");

    fun getStatus(): String = value
}
