package app.profile.handlers

import java.util.LinkedHashSet

/**
 * Insertion-ordered set that accepts null and any type of entry.
 */
@JvmField
val callbackRegistry: MutableSet<Any?> =
    LinkedHashSet<Any?>()

/**
 * The same set under the name the preference screens read: the ids of the selected tags.
 */
object CallbackRegistry {
    @JvmStatic
    val entries: MutableSet<Any?>
        get() = callbackRegistry

    @JvmStatic
    val selectedIds: MutableSet<Any?>
        get() = callbackRegistry
}
