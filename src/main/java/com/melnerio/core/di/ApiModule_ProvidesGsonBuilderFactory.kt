/*
 * Supplies the Gson the Retrofit converter parses with.
 */
package com.melnerio.core.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Dagger's factory for ApiModule.providesGsonBuilder: the Gson that reads the backend's JSON. */
object ApiModule_ProvidesGsonBuilderFactory {
    /**
     * Lenient mode accepts JSON that strict parsing rejects, such as unquoted names.
     */
    @JvmStatic
    fun providesGsonBuilder(): Gson = GsonBuilder().setLenient().create()
}
