/*
 * Runs the language setup with the app's Application object. The cast throws ClassCastException if
 * the application context is not an MRApplicationClass.
 */
package com.melnerio.app_hm

import android.content.Context
import app.di.ApplicationLanguageSetup

/**
 * Stores whether the app offers several languages and which, and picks the language to use when
 * none is chosen yet: the device's when supported, else the default one.
 */
suspend fun getLanguageId(context: Context) {
    ApplicationLanguageSetup(context.applicationContext as MRApplicationClass).setup()
}
