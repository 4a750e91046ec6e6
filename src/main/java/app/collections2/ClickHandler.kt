/*
 * Adds a read-only switch to LinkedHashMap: checkIsMutable throws once isReadOnly is set, and
 * within this class EntriesIterator.remove is its caller.
 */
package app.collections2

/**
 * Map that backs MapEntrySet: an insertion-ordered map that can be frozen read-only.
 */
internal class ClickHandler<K, V> : LinkedHashMap<K, V>() {
    var isReadOnly = false

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /**
     * ("a", 1) matches only if key "a" maps to 1; an empty collection gives true, and a non-entry
     * gives false.
     */
    fun containsAllEntries(elements: Collection<*>): Boolean = elements.all {
        it is Map.Entry<*, *> && containsKey(it.key) && get(it.key) == it.value
    }

    class EntriesIterator<K, V>(private val backing: ClickHandler<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {
        private val iterator = backing.entries.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): MutableMap.MutableEntry<K, V> = iterator.next()

        override fun remove() {
            // The check runs first, so a frozen map throws and keeps the entry.
            backing.checkIsMutable()
            iterator.remove()
        }
    }
}
