/*
 * Creates a Useful from a Context; its injected fields are filled afterwards by
 * Useful_MembersInjector.
 */
package com.melnerio.core.utils

import android.content.Context

/** Dagger's factory of Useful. */
object Useful_Factory {
    @JvmStatic
    fun newInstance(context: Context): Useful = Useful(context)
}
