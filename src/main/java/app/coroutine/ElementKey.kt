/*
 * Context key with a cast function whose baseKey resolves through nested ElementKey instances to
 * the first non-ElementKey key.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

abstract class ElementKey<B: CoroutineContext.Element, E: B>(
        baseKey: CoroutineContext.Key<B>,
        val safeCast: (element: CoroutineContext.Element) -> E?) : CoroutineContext.Key<E> {
    public val baseKey: CoroutineContext.Key<*> = if (baseKey is ElementKey<*, *>) baseKey.baseKey else baseKey
}
