package app.layout.model

/**
 * One list item for the offset calculation: its row [kind] and its cell index in its line
 * ([count]; the trailing side of a cell uses the next one).
 */
class SheetResultHandler(private val kind: Int, private val cellIndex: Int) {
    fun isHeader(): Boolean = kind == HEADER
    fun isFooter(): Boolean = kind == FOOTER
    fun isLoading(): Boolean = kind == LOADING
    fun isEmpty(): Boolean = kind == EMPTY

    /**
     * The cell index in its line; a cell's trailing side uses count() + 1.
     */
    fun count(): Int = cellIndex

    companion object {
        /**
         * ITEM has no is-method; it is any kind not matched above.
         */
        const val ITEM = 0
        const val HEADER = 1
        const val FOOTER = 2
        const val LOADING = 3
        const val EMPTY = 4
    }
}
