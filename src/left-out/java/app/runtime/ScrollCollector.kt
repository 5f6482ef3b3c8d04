/*
 * Passes the stored owner, plus a value built from the state's c field, to the stored block.
 */
package app.runtime

class ScrollCollector(
    val block: suspend (ScrollOwner, x0.b) -> Unit,
    val owner: ScrollOwner,
    val state: K0.q_2,
) {
    suspend fun collect() {
        block(owner, x0.b(state.c))
    }
}
