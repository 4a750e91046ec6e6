package app.layout.model

/**
 * A list's layout as the offset calculation sees it: its scroll [direction] and [total], the
 * number of cells in one line.
 */
class DrawableLoader(val direction: Direction, val total: Int) {

    class Direction(val isVertical: Boolean) {
        /**
         * Always the opposite of isVertical; there is no third direction.
         */
        val isHorizontal: Boolean get() = !isVertical
    }
}
