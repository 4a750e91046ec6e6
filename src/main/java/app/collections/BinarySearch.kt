/*
 * Holds shared empty arrays and binary searches over a sorted array prefix that return the match
 * index, or the inverted insertion point on a miss.
 */
package app.collections

val EMPTY_OBJECT_ARRAY: Array<Any?> = emptyArray()

val EMPTY_INT_ARRAY: IntArray = IntArray(0)

/** Searches the first [size] elements; returns the index, or the inverted insertion point if absent. */
fun binarySearch(size: Int, value: Int, array: IntArray): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        // ushr keeps the midpoint correct even when lo + hi overflows Int.
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    // Searching 5 in [1, 3, 7] ends with lo = 2 and returns -3, and inv() gives back 2.
    return lo.inv()
}

fun binarySearch(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    return lo.inv()
}
