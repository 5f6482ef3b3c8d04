package com.melnerio.core.datasources.remote.apiModels.zenroRia

/**
 * The region tab a popular destination is listed under. The app reads no value of it yet, so no
 * constant is declared; a value the server sends that is not declared here parses as null.
 */
enum class DisplayTypeRegionTab
