package app.collections2

/**
 * Base of the entry views: a mutable set whose members are map entries.
 */
internal abstract class DrawableTintHelper<E : Map.Entry<*, *>> : AbstractMutableSet<E>()
