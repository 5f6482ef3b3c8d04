package product.ui

import a0.D1_2

/**
 * Wraps a suspend call so it can be launched as a coroutine block; the scope argument is not used.
 */
class ProductSyncContinuation(val syncer: D1_2) : suspend (Sa.z_2) -> Unit {
    override suspend fun invoke(scope: Sa.z_2) {
        syncer.b()
    }
}
