/*
 * Wraps a SheetState in a suspending (CoroutineScope) -> Unit; invoke ignores the scope and
 * suspends in SheetState.hide() until it returns.
 */
package product.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ProductSyncContinuation(val syncer: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncer.hide()
    }
}
