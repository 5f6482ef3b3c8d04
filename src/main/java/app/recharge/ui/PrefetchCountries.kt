/*
 * When invoked with a list of more than four items, scrolls the given list state to its first
 * item; otherwise it does nothing.
 */
package app.recharge.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class PrefetchCountries(
    private val items: List<*>?,
    private val repository: LazyListState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val countries = items
        if (countries != null && countries.size > 4) {
            repository.scrollToItem(0)
        }
    }
}
