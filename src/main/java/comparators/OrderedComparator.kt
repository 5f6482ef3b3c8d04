/*
 * Compares values through their own compareTo, with order 0 meaning ascending and any other value
 * swapping the operands; reversed() returns the opposite shared companion instance.
 */
package comparators

import java.util.Comparator

class OrderedComparator(val order: kotlin.Int) :
    Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (order) {
            0 -> (a as Comparable<Any?>).compareTo(b)
            else -> (b as Comparable<Any?>).compareTo(a)
        }
    }

    override fun reversed(): Comparator<Any?> {
        return when (order) {
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }
    }

    companion object {
        val NATURAL_ORDER: Comparator<kotlin.Any?> = OrderedComparator(0)
        val REVERSE_ORDER: Comparator<kotlin.Any?> = OrderedComparator(1)
    }
}
