/*
 * Exposes one shared log tag for input merging, prefixed by WorkManager's Logger.
 */
package app.work

import androidx.work.Logger

abstract class InputMergerTags {
    companion object {
        val TAG: String = Logger.tagWithPrefix("InputMerger")
    }
}
