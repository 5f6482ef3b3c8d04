/*
 * Two single-method fun interfaces, so a Kotlin lambda can be passed wherever either listener is
 * expected.
 */
package app.country.listener

import com.melnerio.core.models.CountryCodeClass

/** Told which country was picked in the country screen. */
fun interface CountrySelectionListener {
    fun onCountrySelected(country: CountryCodeClass)
}

/** Told that a pick made the screen's save possible. */
fun interface SaveEnabledListener {
    fun onSaveEnabled()
}
