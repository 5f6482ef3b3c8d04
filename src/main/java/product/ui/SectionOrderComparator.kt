/*
 * A comparator that sorts screen sections ascending by order, for use with sortedWith.
 */
package product.ui

import com.melnerio.core.models.ScreenSection

/**
 * Orders the server's screen sections by their order value; sections without one, and null
 * entries, come last.
 */
class SectionOrderComparator : Comparator<ScreenSection?> {
    /**
     * Missing values count as Int.MAX_VALUE, so orders 3, none and 1 sort as 1, 3, none.
     */
    override fun compare(a: ScreenSection?, b: ScreenSection?): Int =
        compareValues(a?.order ?: Int.MAX_VALUE, b?.order ?: Int.MAX_VALUE)
}
