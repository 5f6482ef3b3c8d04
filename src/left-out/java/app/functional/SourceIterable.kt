/*
 * Exposes source as a ScreenLambda, treating it as an iterator, an array or an iterable according
 * to kind.
 */
package app.functional

class SourceIterable(val source: Any?, val kind: Int) : ScreenLambda {
    override fun iterator(): Iterator<*> = when (kind) {
        // Hands back the same iterator on every call, so only the first traversal sees the
        // elements.
        0 -> source as Iterator<*>
        1 -> (source as Array<*>).iterator()
        else -> (source as Iterable<*>).iterator()
    }
}
