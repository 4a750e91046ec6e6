package app.collections

import java.util.LinkedHashMap

/**
 * Access order means every get moves that entry to the end.
 */
class LruCache<K, V> {
    // Access-ordered, so iteration starts at the least recently used entry
    val map: LinkedHashMap<K, V> = LinkedHashMap(0, 0.75f, true)
}
