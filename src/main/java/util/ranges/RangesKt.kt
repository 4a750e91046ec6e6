/*
 * Builds progressions from Int bounds: step() keeps a range's first and last with a new positive
 * step that follows the range's direction, and until() makes a half-open range.
 */
package util.ranges

fun step(range: IntRange, step: Int): IntProgression {
    val start: Int
    val end: Int
    val isPositive = step > 0
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    start = range.first
    end = range.last
    val direction = range.step
    // Keep the direction of the original range
    val directedStep = if (direction <= 0) -step else step

    return IntProgression(start, end, directedStep)
}

fun until(start: Int, endExclusive: Int): IntRange {
    // When endExclusive is Int.MIN_VALUE, endExclusive - 1 would wrap to Int.MAX_VALUE, so EMPTY
    // is returned instead; until(0, 5) gives 0..4.
    return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(
        start,
        endExclusive - 1,
        1,
    )
}
