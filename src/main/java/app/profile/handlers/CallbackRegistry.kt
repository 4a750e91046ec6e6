package app.profile.handlers

import java.util.LinkedHashSet

/**
 * Insertion-ordered set that accepts null and any type of entry.
 */
@JvmField
val callbackRegistry: MutableSet<Any?> =
    LinkedHashSet<Any?>()
