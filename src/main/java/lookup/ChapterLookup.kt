package lookup

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Looks at the first row of a mixed list: its id is the row's view type (a shelf that holds only
 * its closing tip row, type 2, has no books left).
 */
object ChapterLookup {
    class Entry(val id: Int)

    /**
     * An empty list, or a first item that is not a MultiItemEntity, gives null.
     */
    fun find(items: List<*>): Entry? = (items.firstOrNull() as? MultiItemEntity)?.let { Entry(it.itemType) }
}
