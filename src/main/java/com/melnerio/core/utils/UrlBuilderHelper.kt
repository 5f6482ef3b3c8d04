/*
 * Appends query parameters to a link given by the server, using OkHttp's HttpUrl builder, which
 * percent-encodes each name and value.
 */
package com.melnerio.core.utils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Builds web page links from a base URL the server gave and the query parameters the app adds to
 * it (e.g. the customer subscription id of an auto top-up to cancel).
 */
class UrlBuilderHelper {
    /**
     * The base URL keeps its own query; each parameter is appended, encoded. A base that is not an
     * http(s) URL (such as the empty text of a URL never stored) is returned as it is.
     */
    fun buildUrlWithHttpUrlBuilder(baseUrl: String, params: Map<String, String?>): String {
        val url = baseUrl.toHttpUrlOrNull() ?: return baseUrl
        return url.newBuilder().apply {
            // Parameters are added and never replace ones already in the base query; a null value
            // adds the name alone, without "=".
            params.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build().toString()
    }
}
