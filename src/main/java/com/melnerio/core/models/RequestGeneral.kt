package com.melnerio.core.models

/**
 * A call to the account service: method is the action name ("authenticate", "createCustomer",
 * "recoverPassword") and params its positional arguments, nulls included, in the order the action
 * expects.
 */
data class RequestGeneral(
    val method: String,
    val params: List<Any?>,
)
