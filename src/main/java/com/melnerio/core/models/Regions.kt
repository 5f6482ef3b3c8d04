/*
 * Two coverage kinds, each tied to its server string.
 */
package com.melnerio.core.models

/**
 * Coverage kinds of a travel SIM; region is the lower-case value the server uses.
 */
enum class Regions(val region: String) {
    LOCAL("local"),
    REGIONAL("regional"),
}
