/*
 * Mutable product record; every field has a default, so it can be built without arguments.
 */
package com.melnerio.core.datasources.local.entities

data class ProductEntity(
    var type: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var input_type: String? = null,
    var input_hint: String? = "",
    var buy_url: String? = null,
    var id: Int = 0,
)
