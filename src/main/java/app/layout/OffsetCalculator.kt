/*
 * Works out how much of an offset a list child gets, from the layout direction and the side the
 * child is attached to. Header, footer, loading and empty children keep the full offset.
 * Attachment to the leading side along the scroll axis gives 0, and attachment to the trailing
 * side gives the full offset. Other cases split the offset into per-item shares placed by
 * position, and isRtl mirrors the position against the total.
 */
package app.layout

import app.layout.model.DrawableLoader
import app.layout.model.OutstandingWorkCallback
import app.layout.model.SheetResultHandler
import kotlin.math.roundToInt

class OffsetCalculator(
    private val isRtl: Boolean
) {

    fun computeOffset(
        info: DrawableLoader,
        child: SheetResultHandler,
        attachedPosition: OutstandingWorkCallback,
        offset: Int
    ): Int {
        if (child.isHeader() || child.isFooter() || child.isLoading() || child.isEmpty()) {
            return offset
        }

        val direction = info.direction
        if (direction.isVertical && attachedPosition == OutstandingWorkCallback.TOP || direction.isHorizontal && attachedPosition == OutstandingWorkCallback.START) {
            return 0
        }

        if (direction.isVertical && attachedPosition == OutstandingWorkCallback.BOTTOM || direction.isHorizontal && attachedPosition == OutstandingWorkCallback.END) {
            return offset
        }

        val position = when (attachedPosition) {
            OutstandingWorkCallback.TOP -> child.count()
            OutstandingWorkCallback.BOTTOM -> child.count() - 1
            OutstandingWorkCallback.START -> child.count()
            OutstandingWorkCallback.END -> child.count() - 1
        }
        val size = info.total
        // Per-item share example: offset 10 over total 4 gives 2.5; with START in a vertical LTR
        // layout and count 2, position 2 gives 5.0, so 5 is returned.
        val initialOffset = offset.toFloat() / size

        val reservedOffset = if (isRtl) {
            val right = (size + 1) * initialOffset
            when (attachedPosition) {
                OutstandingWorkCallback.TOP -> initialOffset * (size - position)
                OutstandingWorkCallback.BOTTOM -> right - initialOffset * (size - position)
                OutstandingWorkCallback.START -> initialOffset * (size - position)
                OutstandingWorkCallback.END -> right - initialOffset * (size - position)
            }
        } else {
            // LTR trailing sides subtract from total − 1 shares: with total 4, share 2.5 and END
            // at count 2 (position 1), 7.5 − 2.5 gives 5.0.
            val right = (size - 1) * initialOffset
            when (attachedPosition) {
                OutstandingWorkCallback.TOP -> initialOffset * position
                OutstandingWorkCallback.BOTTOM -> right - initialOffset * position
                OutstandingWorkCallback.START -> initialOffset * position
                OutstandingWorkCallback.END -> right - initialOffset * position
            }
        }
        val intReservedOffset = reservedOffset.toInt()
        // Exactly halfway values round down for TOP/START and up otherwise
        return if (reservedOffset == (2 * intReservedOffset + 1).toFloat() / 2) {
            if (attachedPosition == OutstandingWorkCallback.TOP || attachedPosition == OutstandingWorkCallback.START) {
                intReservedOffset
            } else {
                intReservedOffset + 1
            }
        } else {
            reservedOffset.roundToInt()
        }
    }

}
