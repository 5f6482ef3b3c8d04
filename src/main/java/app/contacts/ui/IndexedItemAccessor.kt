/*
 * Works as an (Int) -> Nothing? function: every kind reads list[index] and discards it, then
 * returns null, so an out-of-range index throws IndexOutOfBoundsException.
 */
package app.contacts.ui

internal class IndexedItemAccessor(
    private val kind: Int,
    private val list: List<*>,
) : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        when (kind) {
            0 -> list.get(index)
            1 -> list.get(index)
            2 -> list.get(index)
            3 -> list.get(index)
            else -> list.get(index)
        }
        return null
    }
}
