/*
 * Reads the launch state's status as f_2 and, unless it equals e_2.a, calls launchState.e with
 * launchState.a, throwing if e is null.
 */
package app.di

import B4.a_2
import B4.e_2
import B4.f_2

class ActivityLauncherCheck(private val launchState: a_2) {
    fun check() {
        val status = launchState.d.value as f_2
        if (status != e_2.a) {
            launchState.e?.a(launchState.a)
                ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
        }
    }
}
