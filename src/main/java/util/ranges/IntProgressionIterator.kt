/*
 * Int version of the progression iterator; hasNextFlag starts true only when first lies on the
 * step's side of last.
 */
package util.ranges

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, last: Int, val step: Int) :
    IntIterator() {
    val last: Int
    var hasNextFlag: Boolean
    var nextValue: Int
    init {
        this.last = last
        this.hasNextFlag = if (step > 0) first <= last else first >= last
        this.nextValue = if (!this.hasNextFlag) this.last else first
    }

    override fun hasNext(): Boolean {
        return this.hasNextFlag
    }

    override fun nextInt(): Int {
        val value = this.nextValue
        if (value == this.last) {
            if (!this.hasNextFlag) {
                throw NoSuchElementException()
            }

            this.hasNextFlag = false
        } else {
            // For 1 to 5 with step 2 this yields 1, 3, 5; last must be reachable in whole steps,
            // or equality never ends the walk.
            this.nextValue += this.step
        }

        return value
    }
}
