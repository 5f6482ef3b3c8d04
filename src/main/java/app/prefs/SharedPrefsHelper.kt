/*
 * Deletes a named SharedPreferences file, returning the platform call's success result.
 */
package app.prefs

import android.content.Context

object SharedPrefsHelper {
    fun deleteSharedPrefs(context: Context, name: String): Boolean {
        return context.deleteSharedPreferences(name)
    }
}
