/*
 * Inclusive Char range with step 1 in which every empty range (first above last) equals every
 * other, matching their shared hash of -1; EMPTY is one such range.
 */
package util.ranges

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    companion object {
        val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            val start = this.first
            val end = this.last
            // An empty range equals only another empty range, whatever the bounds of either.
            return if (start > end) {
                other.first > other.last
            } else {
                if (start == other.first) {
                    if (end == other.last) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hash: Int
        val start = this.first
        val end = this.last
        if (start > end) {
            return -1
        }
        // For 'a'..'c' this gives 97 * 31 + 99 = 3106.
        hash = start.code * 0x1F + end.code
        return hash
    }

    override fun toString(): String {
        return "" + this.first + ".." + this.last
    }
}
