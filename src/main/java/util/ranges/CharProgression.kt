package util.ranges

open class CharProgression : Iterable<Char> {
    /**
     * Represents the progression from a start value to an end value stepping by an integer step.
     *
     * @property first first value of the progression
     * @property last last value of the progression
     * @property step the step of the progression
     */
    val first: Char
    val last: Char
    val step: Int

    /**
     * Step is always 1, so a start above the end gives an empty progression when iterated.
     */
    constructor(start: Char, endInclusive: Char) {
        this.first = start
        this.last = getProgressionLastElement(start.code, endInclusive.code, 1).toChar()
        this.step = 1
    }

    final override fun iterator(): Iterator<Char> {
        return CharProgressionIterator(this.first, this.last, this.step)
    }

}
