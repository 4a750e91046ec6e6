/*
 * Presents a ClickHandler's entries as a mutable set view. Size, emptiness, clearing and iteration
 * all go to the backing map, and containsAll uses its entry check. Adding entries is refused,
 * while bulk removal first calls checkIsMutable on the backing map and then uses the inherited
 * removal.
 */
package app.collections2

internal class MapEntrySet<K, V>(private val backing: ClickHandler<K, V>) :
    DrawableTintHelper<MutableMap.MutableEntry<K, V>>() {
    override val size: Int
        get() = backing.size

    /**
     * Both add methods throw UnsupportedOperationException.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.containsAllEntries(elements)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = ClickHandler.EntriesIterator(backing)

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

}
