package chapter

/**
 * addToCollection wraps value in listOf, so it is appended as one element, null included.
 */
object ChapterLookup {
    /**
     * A new list holding the values of list followed by value; list itself is left unchanged.
     */
    @JvmStatic
    fun addToCollection(list: List<Any?>, value: Any?): List<Any?> = list + listOf(value)
}
