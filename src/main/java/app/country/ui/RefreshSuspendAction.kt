/*
 * A suspend callback that jumps the given list state straight to the stored index, with no
 * animation, when run in a coroutine.
 */
package app.country.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendAction(
    private val listState: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.scrollToItem(index)
    }
}
