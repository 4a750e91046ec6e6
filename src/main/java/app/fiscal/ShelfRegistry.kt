package app.fiscal

/**
 * Ids of the books on the shelf, as this session knows them.
 */
object ShelfRegistry {
    /**
     * A plain HashSet, shared by the whole process for this session.
     */
    val values = HashSet<Int>()

    fun contains(bookId: Int) = values.contains(bookId)

    fun remove(bookId: Int) = values.remove(bookId)
}
