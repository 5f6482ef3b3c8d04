package com.melnerio.core.models

/**
 * Kind of banner a recharge operator's terms are shown in. The app reads no value of it yet, so no
 * constant is declared; a value the server sends that is not declared here parses as null.
 */
enum class BannerType
