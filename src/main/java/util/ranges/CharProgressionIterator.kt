/*
 * Walks a Char progression from first to last by step, holding the values as Int codes; 'a' to 'c'
 * with step 1 yields a, b, c.
 */
package util.ranges

import java.util.NoSuchElementException

class CharProgressionIterator(first: Char, last: Char, val step: Int) :
    Iterator<Char> {
    val last: Int
    var hasNextFlag: Boolean
    var nextValue: Int

    init {
        this.last = last.toInt()
        this.hasNextFlag = if (step > 0) first <= last else first >= last
        this.nextValue = if (!this.hasNextFlag) this.last else first.toInt()
    }

    override fun hasNext(): Boolean {
        return this.hasNextFlag
    }

    override fun next(): Char {
        val value = this.nextValue
        // The walk ends only on exact equality with last, so last must be reachable from first in
        // whole steps; a further call throws NoSuchElementException.
        if (value == this.last) {
            if (!this.hasNextFlag) {
                throw NoSuchElementException()
            }
            this.hasNextFlag = false
        } else {
            this.nextValue = this.step + value
        }
        return value.toChar()
    }

}
