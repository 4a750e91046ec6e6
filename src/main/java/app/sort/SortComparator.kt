package app.sort

import app.items.SortableItem

/**
 * Comparator shared by several sort sites; [kind] selects the ordering.
 *
 * 0: sortKey (DrawableTintHelper) — descending nullable Long, null keys first
 * 1: ByteArray — shorter arrays first, then element-wise byte compare
 * 2: sortOrder (SortableItem) — descending nullable Long, null keys first
 * else: Char natural order
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    /**
     * Kind is fixed per instance, so one comparator always applies a single ordering.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            val a0 = a as DrawableTintHelper
            val b0 = b as DrawableTintHelper
            val l = a0.sortKey ?: return if (b0.sortKey == null) 0 else -1
            val r = b0.sortKey ?: return 1
            // Larger key sorts first: l=3, r=5 gives 1, so the item with 5 precedes 3.
            if (r >= l) { if (r == l) 0 else 1 } else -1
        }
        1 -> {
            val l = a as ByteArray
            val r = b as ByteArray
            // Length decides before content, so a 2-byte array precedes any 3-byte array.
            if (l.size != r.size) l.size - r.size
            else {
                var diff = 0
                for (i in l.indices) {
                    // Bytes compare signed, so 0x80 (-128) sorts before 0x01.
                    diff = l[i].toInt() - r[i].toInt(); if (diff != 0) break
                }
                diff
            }
        }
        2 -> {
            val a0 = a as SortableItem
            val b0 = b as SortableItem
            val l = a0.sortOrder ?: return if (b0.sortOrder == null) 0 else -1
            val r = b0.sortOrder ?: return 1
            if (r >= l) { if (r == l) 0 else 1 } else -1
        }
        else -> (a as Char).compareTo(b as Char)
    }
}
