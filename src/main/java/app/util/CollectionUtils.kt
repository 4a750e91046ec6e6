/*
 * Small list helpers for Java callers. toList copies the array, while asList wraps it, so later
 * writes to the array show through; size counts a null collection as 0.
 */
package app.util

object CollectionUtils {
    @JvmStatic
    fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> toArrayListSingle(item: T): ArrayList<T> = arrayListOf(item)

    @JvmStatic
    fun toEmailList(email: String): ArrayList<String> = arrayListOf(email)

    @JvmStatic
    fun <T> toList(items: Array<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> asList(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun size(items: Collection<*>?): Int = items?.size ?: 0
}
