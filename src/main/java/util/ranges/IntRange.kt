/*
 * Inclusive Int range whose emptiness, equality and hash depend only on first and last, not on
 * step: every empty range equals every other and hashes to -1.
 */
package util.ranges

class IntRange(start: Int, endInclusive: Int, step: Int) : IntProgression(start, endInclusive, step) {
    companion object {
        /**
         * 1..0 has first above last, so it is empty.
         */
        val EMPTY: IntRange = IntRange(1, 0, 1)
    }

    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            if (!this.isEmpty() || !other.isEmpty()) {
                if (this.first != other.first) {
                    return false
                }
                if (this.last != other.last) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return if (this.isEmpty()) {
            -1
        } else {
            // For 1..10 this gives 1 * 31 + 10 = 41.
            this.first * 0x1F + this.last
        }
    }

    override fun isEmpty(): Boolean {
        return this.first > this.last
    }

    override fun toString(): String {
        return "" + this.first + ".." + this.last
    }
}
