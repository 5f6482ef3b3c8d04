/*
 * Holds one translated string from getTranslations.
 */
package com.melnerio.core.datasources.remote.apiModels

import com.google.gson.annotations.SerializedName

/**
 * One server string. Readers use the short getters: a() is the placeholder flag ("1" when the value
 * holds placeholders to fill in), b() the string key and c() the text.
 */
data class TranslationResult(
    @SerializedName("placeholders") private val placeholders: String? = null,
    @SerializedName("key") private val key: String? = null,
    @SerializedName("value") private val value: String? = null,
) {
    /**
     * The fields are private, so these three getters are the only way to read them. Each returns
     * the raw JSON text, or null when its key was absent.
     */
    fun a(): String? = placeholders

    fun b(): String? = key

    fun c(): String? = value
}
