package coroutine

import core.Segment

/**
 * Told when the cell at index of a segment it waits in is cancelled.
 */
interface SegmentListener {
    /**
     * index is the cell's position inside segment, not across the list.
     */
    fun onCancellation(segment: Segment<*>, index: Int)
}
