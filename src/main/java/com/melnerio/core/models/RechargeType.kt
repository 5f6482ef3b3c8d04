package com.melnerio.core.models

/**
 * How a sub-operator is recharged. The app reads no value of it yet, so no constant is declared; a
 * value the server sends that is not declared here parses as null.
 */
enum class RechargeType
