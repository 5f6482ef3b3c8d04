/*
 * Shared empty arrays, binary searches over the sorted first size entries of an int or long array,
 * and helpers that throw standard exceptions.
 */
package arrayutil

object ArrayUtils {
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)
    val EMPTY_INTS: IntArray = IntArray(0)
    val EMPTY_LONGS: LongArray = LongArray(0)
    fun binarySearchInt(size: kotlin.Int, value: kotlin.Int, array: IntArray): kotlin.Int {
        var min = 0
        var max = size - 1
        while (min <= max) {
            // ushr shifts the sum as unsigned, so min + max overflowing past Int.MAX_VALUE still
            // halves correctly.
            val mid = min + max ushr 1
            val midVal = array[mid]
            if (midVal < value) min = mid + 1
            else if (midVal > value)
                max = mid - 1
            else return mid //value found
        }
        // A miss returns -(insertion point) - 1: searching 5 in [1, 3, 7] ends with min 2 and
        // returns -3, and inv() gives back 2.
        return min.inv()//value not found
    }

    fun binarySearchLong(array: LongArray, size: kotlin.Int, value: kotlin.Long): kotlin.Int {
        var min = 0
        var max = size - 1
        while (min <= max) {
            val mid = min + max ushr 1
            val midVal = array[mid]
            if (midVal < value) min = mid + 1
            else if (midVal > value)
                max = mid - 1
            else return mid //value found
        }
        return min.inv()//value not found
    }

    fun throwIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    fun throwIndexOutOfBounds(message: String): Nothing {
        throw IndexOutOfBoundsException(message)
    }

    fun throwNoSuchElement(message: String): Nothing {
        throw NoSuchElementException(message)
    }
}
